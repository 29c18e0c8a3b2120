/*
 * Runs two console scenarios in order: a bare Utilisateur printed through the interface, then one
 * wrapped in AbonnementPremiumDecorator whose description and cost are printed before and after
 * activation. The second scenario shows that the same wrapper reports different values once its
 * flag changes, and that the feature calls succeed only after activation.
 */
package pelnorio;

/**
 * Classe de démonstration du Pattern Décorateur
 * Version simplifiée avec seulement utilisateur + premium
 */
public class DemoDecoratorPattern {
    public static void main(String[] args) {
        System.out.println("========================================");
        System.out.println("   DÉMONSTRATION DU PATTERN DÉCORATEUR");
        System.out.println("     (Utilisateur + Premium uniquement)");
        System.out.println("========================================\n");
        
        // Démonstration sans décorateurs
        demonstrationUtilisateurBase();
        
        // Démonstration de l'abonnement premium
        demonstrationAbonnementPremium();
    }
    
    private static void demonstrationUtilisateurBase() {
        System.out.println("=== 1. UTILISATEUR DE BASE ===");
        // Typed as the interface, so only its six methods are reachable from this variable.
        UtilisateurInterface utilisateur = new Utilisateur("Alice Dupont", "alice@email.com");
        
        System.out.println("Création: " + utilisateur.getDescription());
        System.out.println("Coût total: " + utilisateur.getCoutTotal() + "€");
        System.out.println();
    }
    
    private static void demonstrationAbonnementPremium() {
        System.out.println("=== 2. AJOUT DE L'ABONNEMENT PREMIUM ===");
        
        // Création utilisateur avec abonnement premium
        Utilisateur utilisateur = new Utilisateur("Bob Martin", "bob@email.com");
        // Kept as the concrete decorator type because activation and the feature methods are not
        // part of UtilisateurInterface.
        AbonnementPremiumDecorator utilisateurPremium = new AbonnementPremiumDecorator(utilisateur);
        
        System.out.println("Avant activation:");
        System.out.println("Description: " + utilisateurPremium.getDescription());
        // Still inactive here, so this prints the same cost as the wrapped user alone.
        System.out.println("Coût: " + utilisateurPremium.getCoutTotal() + "€");
        
        // Activation de l'abonnement premium
        utilisateurPremium.activerAbonnementPremium();
        
        System.out.println("\nAprès activation:");
        System.out.println("Description: " + utilisateurPremium.getDescription());
        // Now the wrapped cost plus 9.99, recomputed from the flag on each call.
        System.out.println("Coût: " + utilisateurPremium.getCoutTotal() + "€");
        
        // Utilisation des fonctionnalités premium
        utilisateurPremium.accederContenuPremium();
        utilisateurPremium.utiliserFonctionnalitesAvancees();
        utilisateurPremium.contacterSupportPrioritaire();
        
        System.out.println();
    }
    
}
