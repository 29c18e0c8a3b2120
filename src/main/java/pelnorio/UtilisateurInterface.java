package pelnorio;

/**
 * Interface commune pour les utilisateurs et leurs décorateurs
 */
public interface UtilisateurInterface {
    String getNom();
    String getEmail();
    void setNom(String nom);
    void setEmail(String email);
    String getDescription();
    /**
     * Each decorator adds its share to the wrapped cost, so the total is the sum along the chain.
     */
    double getCoutTotal();
}
