/*
 * Wraps a user with an on/off notification switch, on from construction, plus an in-memory list of
 * sent messages. The three send methods print a formatted line and append a shorter entry to the
 * history only while the switch is on; turning it off stops new entries but keeps old ones.
 * getDescription reports the history size and getCoutTotal adds a fixed fee on top of the wrapped
 * chain only while enabled.
 */
package pelnorio;

import java.util.ArrayList;
import java.util.List;

/**
 * Décorateur pour les notifications
 * Ajoute des fonctionnalités de notification push/email
 */
public class NotificationDecorator extends UtilisateurDecorator {
    private boolean notificationsActivees;
    private static final double COUT_NOTIFICATIONS = 2.99;
    /**
     * Stored entries differ by channel: the bare message, "titre - contenu" for push, and "Email:
     * sujet - contenu" for email.
     */
    private List<String> historiqueNotifications;
    
    public NotificationDecorator(UtilisateurInterface utilisateur) {
        super(utilisateur);
        this.notificationsActivees = true;
        this.historiqueNotifications = new ArrayList<>();
    }
    
    public void activerNotifications() {
        this.notificationsActivees = true;
        System.out.println("Notifications activées pour " + this.getNom());
    }
    
    public void desactiverNotifications() {
        this.notificationsActivees = false;
        System.out.println("Notifications désactivées pour " + this.getNom());
    }
    
    public void envoyerNotification(String message) {
        if (notificationsActivees) {
            String notification = "📧 Notification pour " + this.getNom() + ": " + message;
            System.out.println(notification);
            historiqueNotifications.add(message);
        } else {
            // Only this send method reports the refusal; push and email return silently when
            // disabled.
            System.out.println("Notification non envoyée - notifications désactivées pour " + this.getNom());
        }
    }
    
    public void envoyerNotificationPush(String titre, String contenu) {
        if (notificationsActivees) {
            String push = "📱 Push pour " + this.getNom() + " - " + titre + ": " + contenu;
            System.out.println(push);
            historiqueNotifications.add(titre + " - " + contenu);
        }
    }
    
    public void envoyerNotificationEmail(String sujet, String contenu) {
        if (notificationsActivees) {
            String email = "✉️ Email pour " + this.getNom() + " (" + this.getEmail() + ") - " + sujet + ": " + contenu;
            System.out.println(email);
            historiqueNotifications.add("Email: " + sujet + " - " + contenu);
        }
    }
    
    public boolean isNotificationsActivees() {
        return notificationsActivees;
    }
    
    public List<String> getHistoriqueNotifications() {
        // Returns a copy, so callers cannot add to or clear the stored history through it.
        return new ArrayList<>(historiqueNotifications);
    }
    
    public void effacerHistorique() {
        this.historiqueNotifications.clear();
        System.out.println("Historique des notifications effacé pour " + this.getNom());
    }
    
    public void afficherHistorique() {
        System.out.println("=== Historique des notifications pour " + this.getNom() + " ===");
        if (historiqueNotifications.isEmpty()) {
            System.out.println("Aucune notification dans l'historique");
        } else {
            for (int i = 0; i < historiqueNotifications.size(); i++) {
                // Numbering starts at 1 for display while the list itself is zero-based.
                System.out.println((i + 1) + ". " + historiqueNotifications.get(i));
            }
        }
    }
    
    @Override
    public String getDescription() {
        String description = super.getDescription();
        if (notificationsActivees) {
            // The count includes messages sent before any off/on toggle, since disabling never
            // clears the list; e.g. two sends give "2 reçues".
            return description + " + Notifications (activées - " + historiqueNotifications.size() + " reçues)";
        } else {
            return description + " + Notifications (désactivées)";
        }
    }
    
    @Override
    public double getCoutTotal() {
        double coutBase = super.getCoutTotal();
        // A disabled wrapper costs the same as the wrapped component; enabled adds 2.99.
        if (notificationsActivees) {
            return coutBase + COUT_NOTIFICATIONS;
        }
        return coutBase;
    }
}
