/*
 * Checks that decorators stack, with each layer appending its part to the wrapped description and
 * adding its cost to the wrapped cost. It also checks that wrapping null is refused.
 */
package pelnorio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class UtilisateurDecoratorTest {
    
    @Test
    void decorateursEmpiles() {
        StockageCloudDecorator cloud = new StockageCloudDecorator(new Utilisateur("Emma", "emma@email.com"), 10);
        AbonnementPremiumDecorator premium = new AbonnementPremiumDecorator(cloud);
        Sortie.capturer(premium::activerAbonnementPremium);
        NotificationDecorator notifications = new NotificationDecorator(premium);
        
        assertEquals("Utilisateur Emma (emma@email.com) + Stockage Cloud (0/10Go utilisés)"
                + " + Abonnement Premium (actif) + Notifications (activées - 0 reçues)",
                notifications.getDescription());
        // 17.98 = 0 for the user + 5.0 for 10 cloud units + 9.99 for active premium + 2.99 for
        // enabled notifications.
        assertEquals(17.98, notifications.getCoutTotal(), 1e-9);
    }
    
    @Test
    void composantNullRefuse() {
        assertThrows(IllegalArgumentException.class, () -> new NotificationDecorator(null));
    }
}
