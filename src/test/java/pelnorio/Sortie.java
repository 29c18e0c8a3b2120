/*
 * Runs a Runnable with System.out redirected to a buffer and returns the printed text. Restoring
 * in finally means a throwing action does not leave output captured.
 */
package pelnorio;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Capture de System.out pendant les tests
 */
final class Sortie {
    private Sortie() {
    }
    
    static String capturer(Runnable action) {
        PrintStream original = System.out;
        ByteArrayOutputStream tampon = new ByteArrayOutputStream();
        System.setOut(new PrintStream(tampon, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            System.setOut(original);
        }
        return tampon.toString(StandardCharsets.UTF_8);
    }
}
