package pelnorio;

/**
 * Composant de base du pattern Décorateur : un compte utilisateur gratuit
 */
public class Utilisateur implements UtilisateurInterface {
    // Package-private: MainCTF sets and reads these fields directly.
    String nom;
    String email;
    static final String FLAG = "CTF{d3c0r4t3ur_4dm1n}";
    
    public Utilisateur() {
    }
    
    public Utilisateur(String nom, String email) {
        this.nom = nom;
        this.email = email;
    }
    
    @Override
    public String getNom() {
        return nom;
    }
    
    @Override
    public String getEmail() {
        return email;
    }
    
    @Override
    public void setNom(String nom) {
        this.nom = nom;
    }
    
    @Override
    public void setEmail(String email) {
        this.email = email;
    }
    
    @Override
    public String getDescription() {
        return "Utilisateur " + nom + " (" + email + ")";
    }
    
    @Override
    public double getCoutTotal() {
        // Le compte de base est gratuit ; chaque décorateur ajoute son coût.
        return 0.0;
    }
    
    public void afficherInfos() {
        System.out.println("Nom : " + nom);
        System.out.println("Email : " + email);
    }
    
    /**
     * Commande réservée à l'administrateur, c'est-à-dire à l'utilisateur nommé "admin".
     */
    public void commandeAdmin() {
        if ("admin".equals(nom)) {
            System.out.println("🚩 Flag : " + FLAG);
        } else {
            System.out.println("⛔ Accès refusé : commande réservée à l'administrateur.");
        }
    }
}
