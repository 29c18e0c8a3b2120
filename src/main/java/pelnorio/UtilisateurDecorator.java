package pelnorio;

/**
 * Décorateur abstrait pour UtilisateurInterface
 * Implémente le pattern Décorateur qui permet d'ajouter des fonctionnalités
 * à un objet de manière dynamique
 */
public abstract class UtilisateurDecorator implements UtilisateurInterface {
    /**
     * The wrapped component, possibly another decorator; every method here delegates to it
     * unchanged, so subclasses override only what they add.
     */
    protected UtilisateurInterface utilisateur;
    
    public UtilisateurDecorator(UtilisateurInterface utilisateur) {
        // Rejected here so that a missing component fails at construction rather than on the first
        // delegated call.
        if (utilisateur == null) {
            throw new IllegalArgumentException("L'utilisateur ne peut pas être null");
        }
        this.utilisateur = utilisateur;
    }
    
    @Override
    public String getNom() {
        return utilisateur.getNom();
    }
    
    @Override
    public String getEmail() {
        return utilisateur.getEmail();
    }
    
    @Override
    public void setNom(String nom) {
        utilisateur.setNom(nom);
    }
    
    @Override
    public void setEmail(String email) {
        utilisateur.setEmail(email);
    }
    
    @Override
    public String getDescription() {
        return utilisateur.getDescription();
    }
    
    @Override
    public double getCoutTotal() {
        return utilisateur.getCoutTotal();
    }
    
    /**
     * Méthode utilitaire pour accéder au composant sous-jacent
     */
    protected UtilisateurInterface getUtilisateur() {
        // Returns only the next layer, which may itself be a decorator rather than the base user.
        return utilisateur;
    }
}
