/*
 * Wraps a user with a cloud quota in Go and a map from file name to size in Go. Save and delete
 * keep capaciteUtilisee equal to the sum of stored sizes and never above capaciteTotale, and
 * getCapaciteRestante derives free space from both. Cost grows with the total quota rather than
 * the used space, and the description reports both figures after those of the wrapped chain.
 */
package pelnorio;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Décorateur pour le stockage cloud
 * Ajoute des fonctionnalités de stockage et synchronisation cloud
 */
public class StockageCloudDecorator extends UtilisateurDecorator {
    private int capaciteTotale; // en Go
    private int capaciteUtilisee; // en Go
    private static final double COUT_PAR_GO = 0.5;
    private Map<String, Integer> fichiersStockes;
    
    public StockageCloudDecorator(UtilisateurInterface utilisateur, int capaciteInitiale) {
        super(utilisateur);
        // Zero or negative quota is rejected, so a new wrapper always starts with positive free
        // space.
        if (capaciteInitiale <= 0) {
            throw new IllegalArgumentException("La capacité doit être positive");
        }
        this.capaciteTotale = capaciteInitiale;
        this.capaciteUtilisee = 0;
        this.fichiersStockes = new HashMap<>();
    }
    
    public void augmenterCapacite(int capaciteSupplementaire) {
        // Rejects zero or negative values, so the total quota can only grow.
        if (capaciteSupplementaire <= 0) {
            throw new IllegalArgumentException("La capacité supplémentaire doit être positive");
        }
        this.capaciteTotale += capaciteSupplementaire;
        System.out.println("Capacité de stockage augmentée de " + capaciteSupplementaire + "Go pour " + this.getNom());
        System.out.println("Nouvelle capacité totale: " + capaciteTotale + "Go");
    }
    
    public boolean sauvegarderFichier(String nomFichier, int taille) {
        if (taille <= 0) {
            System.out.println("Erreur: La taille du fichier doit être positive");
            return false;
        }
        
        // The whole new size must fit in current free space even when replacing: with 4Go free,
        // replacing a 3Go file by a 5Go one is refused although the net change is 2Go.
        if (taille <= getCapaciteRestante()) {
            // Un fichier du même nom est remplacé : son ancienne taille n'est plus comptée.
            Integer ancienneTaille = fichiersStockes.put(nomFichier, taille);
            // Adjusts by the difference: with file "a" at 3Go and used at 3, saving "a" at 5Go
            // gives 3 + (5 - 3) = 5.
            capaciteUtilisee += taille - (ancienneTaille == null ? 0 : ancienneTaille);
            System.out.println("✅ Fichier '" + nomFichier + "' (" + taille + "Go) sauvegardé dans le cloud de " + this.getNom());
            System.out.println("Espace restant: " + getCapaciteRestante() + "Go");
            return true;
        } else {
            System.out.println("❌ Espace insuffisant pour sauvegarder '" + nomFichier + "' (" + taille + "Go)");
            System.out.println("Espace disponible: " + getCapaciteRestante() + "Go");
            return false;
        }
    }
    
    public boolean supprimerFichier(String nomFichier) {
        if (fichiersStockes.containsKey(nomFichier)) {
            // containsKey was checked first, so remove returns a non-null size and the unboxing
            // cannot fail.
            int taille = fichiersStockes.remove(nomFichier);
            capaciteUtilisee -= taille;
            System.out.println("🗑️ Fichier '" + nomFichier + "' (" + taille + "Go) supprimé du cloud");
            System.out.println("Espace libéré: " + taille + "Go");
            return true;
        }
        System.out.println("❌ Fichier '" + nomFichier + "' non trouvé dans le cloud");
        return false;
    }
    
    public void listerFichiers() {
        System.out.println("=== Fichiers dans le cloud de " + this.getNom() + " ===");
        if (fichiersStockes.isEmpty()) {
            System.out.println("Aucun fichier stocké");
        } else {
            // HashMap order is unspecified, so files appear in no particular order.
            for (Map.Entry<String, Integer> entry : fichiersStockes.entrySet()) {
                System.out.println("📄 " + entry.getKey() + " (" + entry.getValue() + "Go)");
            }
        }
        System.out.println("Capacité utilisée: " + capaciteUtilisee + "Go / " + capaciteTotale + "Go");
    }
    
    public boolean fichierExiste(String nomFichier) {
        return fichiersStockes.containsKey(nomFichier);
    }
    
    public int getTailleFichier(String nomFichier) {
        // -1 marks a missing file, since stored sizes are always positive.
        return fichiersStockes.getOrDefault(nomFichier, -1);
    }
    
    public int getCapaciteRestante() {
        return capaciteTotale - capaciteUtilisee;
    }
    
    public int getCapaciteTotale() {
        return capaciteTotale;
    }
    
    public int getCapaciteUtilisee() {
        return capaciteUtilisee;
    }
    
    public int getNombreFichiers() {
        return fichiersStockes.size();
    }
    
    public Set<String> getNomsFichiers() {
        // Returns the map's live key view rather than a copy, unlike the notification history.
        return fichiersStockes.keySet();
    }
    
    public void synchroniser() {
        System.out.println("🔄 Synchronisation en cours pour " + this.getNom() + "...");
        // Simulation d'une synchronisation
        try {
            // Blocks the calling thread for one second; an interruption only prints an error.
            Thread.sleep(1000);
            System.out.println("✅ Synchronisation terminée - " + fichiersStockes.size() + " fichiers synchronisés");
        } catch (InterruptedException e) {
            System.out.println("❌ Erreur lors de la synchronisation");
        }
    }
    
    @Override
    public String getDescription() {
        return super.getDescription() + " + Stockage Cloud (" + capaciteUtilisee + "/" + capaciteTotale + "Go utilisés)";
    }
    
    @Override
    public double getCoutTotal() {
        // Priced on the total quota: a 10Go quota adds 10 × 0.5 = 5.0 however much is used.
        return super.getCoutTotal() + (capaciteTotale * COUT_PAR_GO);
    }
}
