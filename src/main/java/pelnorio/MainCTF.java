/*
 * Reads a name and an email straight into a Utilisateur's fields, then loops on console commands
 * until quit, sending info and flag to that same object.
 */
package pelnorio;

import java.util.Scanner;

public class MainCTF {
    public static void main(String[] args) {
        Scanner scanner = new Scanner(System.in);
        Utilisateur utilisateur = new Utilisateur();

        // Saisie de l'utilisateur
        System.out.print("Entrez votre nom : ");
        utilisateur.nom = scanner.nextLine();
        System.out.print("Entrez votre email : ");
        utilisateur.email = scanner.nextLine();

        System.out.println("\nBienvenue " + utilisateur.nom + " !");
        System.out.println("Tapez une commande : [info | flag | quit]");

        while (true) {
            System.out.print("> ");
            // Trimming and lowercasing let input such as " Flag " match; an empty line falls
            // through to the default branch.
            String commande = scanner.nextLine().trim().toLowerCase();

            switch (commande) {
                case "info" -> utilisateur.afficherInfos();
                case "flag" -> utilisateur.commandeAdmin();
                case "quit" -> {
                    System.out.println("👋 Au revoir !");
                    return;
                }
                default -> System.out.println("Commande inconnue.");
            }
        }
    }
}
