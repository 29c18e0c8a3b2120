/*
 * Takes one premium decorator over a plain user from inactive to active and back to inactive. At
 * each stage it checks the cost, the description suffix and the text printed by the premium
 * actions.
 */
package pelnorio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AbonnementPremiumDecoratorTest {
    
    @Test
    void activationPuisDesactivation() {
        AbonnementPremiumDecorator premium = new AbonnementPremiumDecorator(new Utilisateur("Bob", "bob@email.com"));
        assertEquals(0.0, premium.getCoutTotal(), 1e-9);
        assertTrue(premium.getDescription().endsWith("(inactif)"));
        // While the subscription is inactive, the premium action is expected to print a prompt to
        // activate it instead of the content.
        assertTrue(Sortie.capturer(premium::accederContenuPremium).contains("Veuillez activer"));
        
        // Activation prints a message. It is captured only to keep the console quiet, and the
        // state checks that follow do the testing.
        Sortie.capturer(premium::activerAbonnementPremium);
        assertTrue(premium.isAbonnementActif());
        assertEquals(9.99, premium.getCoutTotal(), 1e-9);
        assertTrue(premium.getDescription().endsWith("(actif)"));
        String fonctionnalites = Sortie.capturer(() -> {
            premium.accederContenuPremium();
            premium.utiliserFonctionnalitesAvancees();
            premium.contacterSupportPrioritaire();
        });
        assertTrue(fonctionnalites.contains("Bob accède au contenu premium exclusif"));
        assertTrue(fonctionnalites.contains("Bob utilise les fonctionnalités avancées premium"));
        assertTrue(fonctionnalites.contains("Support prioritaire contacté pour Bob"));
        
        // Deactivating must bring the cost back from 9.99 to 0.0 and the suffix back to (inactif).
        Sortie.capturer(premium::desactiverAbonnementPremium);
        assertFalse(premium.isAbonnementActif());
        assertEquals(0.0, premium.getCoutTotal(), 1e-9);
        assertTrue(premium.getDescription().endsWith("(inactif)"));
    }
}
