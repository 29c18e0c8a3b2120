/*
 * Wraps any UtilisateurInterface and adds a premium subscription flag that starts off inactive.
 * The three feature methods print their premium message only while the flag is set, and otherwise
 * print a refusal. getDescription and getCoutTotal first ask the wrapped chain through the parent
 * class, then append the subscription state and, when active, the fixed premium price, so stacked
 * decorators accumulate in wrapping order.
 */
package pelnorio;

/**
 * Décorateur pour l'abonnement premium
 */
public class AbonnementPremiumDecorator extends UtilisateurDecorator {
    private boolean abonnementActif;
    /**
     * Added once per wrapper by getCoutTotal, e.g. a wrapped cost of 0.0 becomes 9.99 after
     * activation.
     */
    private static final double COUT_PREMIUM = 9.99;
    
    public AbonnementPremiumDecorator(UtilisateurInterface utilisateur) {
        super(utilisateur);
        this.abonnementActif = false; // Par défaut inactif
    }
    
    /**
     * Calling this again while already active just prints the message again; no count is kept.
     */
    public void activerAbonnementPremium() {
        this.abonnementActif = true;
        System.out.println("Abonnement Premium activé pour " + this.getNom());
    }
    
    public void desactiverAbonnementPremium() {
        this.abonnementActif = false;
        System.out.println("Abonnement Premium désactivé pour " + this.getNom());
    }
    
    public boolean isAbonnementActif() {
        return abonnementActif;
    }
    
    public void accederContenuPremium() {
        if (abonnementActif) {
            System.out.println(this.getNom() + " accède au contenu premium exclusif");
        } else {
            System.out.println("Veuillez activer votre abonnement premium pour accéder à ce contenu");
        }
    }
    
    public void utiliserFonctionnalitesAvancees() {
        if (abonnementActif) {
            System.out.println(this.getNom() + " utilise les fonctionnalités avancées premium");
        } else {
            System.out.println("Fonctionnalités avancées disponibles uniquement avec l'abonnement premium");
        }
    }
    
    public void contacterSupportPrioritaire() {
        if (abonnementActif) {
            System.out.println("Support prioritaire contacté pour " + this.getNom());
        } else {
            System.out.println("Support prioritaire disponible uniquement pour les abonnés premium");
        }
    }
    
    @Override
    public String getDescription() {
        // The wrapped chain is evaluated first, so this wrapper's label always follows those of
        // inner decorators.
        String description = super.getDescription();
        if (abonnementActif) {
            return description + " + Abonnement Premium (actif)";
        } else {
            return description + " + Abonnement Premium (inactif)";
        }
    }
    
    @Override
    public double getCoutTotal() {
        // Deactivating brings the cost back to exactly the wrapped value, since nothing is stored
        // between calls.
        double coutBase = super.getCoutTotal(); // Coût du composant décoré
        if (abonnementActif) {
            return coutBase + COUT_PREMIUM;
        }
        return coutBase;
    }
}
