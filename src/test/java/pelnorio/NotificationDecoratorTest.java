/*
 * Checks a notification decorator on a plain user. While enabled, each send is recorded in a
 * history in a per-channel format and the cost is 2.99. Once disabled, nothing is recorded and the
 * cost is 0.0.
 */
package pelnorio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Test;

class NotificationDecoratorTest {
    
    /**
     * JUnit's default lifecycle builds a new instance for each test method, so disabling in one
     * test does not affect the other.
     */
    private final NotificationDecorator notifications =
            new NotificationDecorator(new Utilisateur("Carla", "carla@email.com"));
    
    @Test
    void envoisStockesDansHistorique() {
        assertTrue(notifications.isNotificationsActivees());
        assertEquals(2.99, notifications.getCoutTotal(), 1e-9);
        
        Sortie.capturer(() -> {
            notifications.envoyerNotification("Bonjour");
            notifications.envoyerNotificationPush("Alerte", "Nouveau message");
            notifications.envoyerNotificationEmail("Facture", "Disponible");
        });
        List<String> historique = notifications.getHistoriqueNotifications();
        // A plain send keeps the message, a push joins title and body with " - ", and an email
        // adds an "Email: " prefix.
        assertEquals(List.of("Bonjour", "Alerte - Nouveau message", "Email: Facture - Disponible"), historique);
        assertTrue(notifications.getDescription().endsWith("(activées - 3 reçues)"));
        
        // Clearing the returned list must leave the decorator's history at 3 entries, so the
        // getter is expected to hand out a copy.
        historique.clear();
        assertEquals(3, notifications.getHistoriqueNotifications().size());
        
        Sortie.capturer(notifications::effacerHistorique);
        assertTrue(notifications.getHistoriqueNotifications().isEmpty());
    }
    
    @Test
    void desactiveesRienNestStocke() {
        Sortie.capturer(() -> {
            notifications.desactiverNotifications();
            notifications.envoyerNotification("Bonjour");
            notifications.envoyerNotificationPush("Alerte", "Nouveau message");
            notifications.envoyerNotificationEmail("Facture", "Disponible");
        });
        assertTrue(notifications.getHistoriqueNotifications().isEmpty());
        assertEquals(0.0, notifications.getCoutTotal(), 1e-9);
        assertTrue(notifications.getDescription().endsWith("(désactivées)"));
    }
}
