/*
 * Feeds scripted lines to MainCTF's standard input and checks the console replies. An ordinary
 * user is refused the flag command and sees an unknown command reported, while a user named admin
 * gets the flag.
 */
package pelnorio;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class MainCTFTest {
    
    /**
     * Swaps System.in for the script and restores it in finally, so a failing run leaves no fake
     * input for later tests. Sortie captures the output.
     */
    private static String lancer(String entree) {
        InputStream original = System.in;
        System.setIn(new ByteArrayInputStream(entree.getBytes(StandardCharsets.UTF_8)));
        try {
            return Sortie.capturer(() -> MainCTF.main(new String[0]));
        } finally {
            System.setIn(original);
        }
    }
    
    @Test
    void sessionUtilisateurOrdinaire() {
        // The first two lines are the name and email. The remaining lines are commands, ending
        // with quit so the session loop stops.
        String sortie = lancer("Eve\neve@email.com\n Info \nflag\nhelp\nquit\n");
        
        assertTrue(sortie.contains("Bienvenue Eve !"));
        assertTrue(sortie.contains("Nom : Eve"));
        assertTrue(sortie.contains("Email : eve@email.com"));
        assertTrue(sortie.contains("Accès refusé"));
        assertFalse(sortie.contains(Utilisateur.FLAG));
        assertTrue(sortie.contains("Commande inconnue."));
        assertTrue(sortie.contains("Au revoir"));
    }
    
    @Test
    void administrateurObtientLeFlag() {
        String sortie = lancer("admin\nadmin@email.com\nflag\nquit\n");
        
        assertTrue(sortie.contains(Utilisateur.FLAG));
        assertFalse(sortie.contains("Accès refusé"));
    }
}
