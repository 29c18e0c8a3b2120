/*
 * Checks the cloud decorator's quota accounting. Zero sizes and capacities are refused, saves
 * beyond capacity fail, deleting frees space, and the cost follows total capacity rather than used
 * space.
 */
package pelnorio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StockageCloudDecoratorTest {
    
    private final Utilisateur utilisateur = new Utilisateur("David", "david@email.com");
    
    @Test
    void capaciteNulleRefusee() {
        assertThrows(IllegalArgumentException.class, () -> new StockageCloudDecorator(utilisateur, 0));
    }
    
    @Test
    void sauvegardeEtSuppressionDeFichiers() {
        StockageCloudDecorator cloud = new StockageCloudDecorator(utilisateur, 10);
        Sortie.capturer(() -> {
            // With capacity 10, a file of size 0 is refused and a file of size 10 fills it
            // exactly. After that, even size 1 no longer fits, so 0 remains.
            assertFalse(cloud.sauvegarderFichier("vide.txt", 0));
            assertTrue(cloud.sauvegarderFichier("photos.zip", 10));
            assertFalse(cloud.sauvegarderFichier("video.mp4", 1));
            assertEquals(0, cloud.getCapaciteRestante());
            
            assertTrue(cloud.supprimerFichier("photos.zip"));
            assertEquals(10, cloud.getCapaciteRestante());
            assertFalse(cloud.supprimerFichier("inconnu.txt"));
            
            // Remplacer un fichier ne compte plus son ancienne taille
            assertTrue(cloud.sauvegarderFichier("notes.txt", 4));
            // Saving notes.txt again at size 3 replaces the size-4 entry, so used space is 3, not
            // 7. Deleting it restores the full 10.
            assertTrue(cloud.sauvegarderFichier("notes.txt", 3));
            assertEquals(3, cloud.getCapaciteUtilisee());
            assertTrue(cloud.supprimerFichier("notes.txt"));
            assertEquals(10, cloud.getCapaciteRestante());
        });
        // -1 marks a file name that is not stored.
        assertEquals(-1, cloud.getTailleFichier("photos.zip"));
        assertEquals(0, cloud.getNombreFichiers());
    }
    
    @Test
    void coutSuitLaCapacite() {
        StockageCloudDecorator cloud = new StockageCloudDecorator(utilisateur, 10);
        // The cost is 5.0 for 10 units and 10.0 for 20, which is 0.5 per unit of capacity. The 4
        // units in use do not change it.
        assertEquals(5.0, cloud.getCoutTotal(), 1e-9);
        
        Sortie.capturer(() -> cloud.sauvegarderFichier("photos.zip", 4));
        assertEquals(5.0, cloud.getCoutTotal(), 1e-9);
        
        Sortie.capturer(() -> cloud.augmenterCapacite(10));
        assertEquals(20, cloud.getCapaciteTotale());
        assertEquals(10.0, cloud.getCoutTotal(), 1e-9);
        assertThrows(IllegalArgumentException.class, () -> cloud.augmenterCapacite(0));
    }
}
