/*
 * Runs the demo's main method with output captured, then checks the printed costs and the premium
 * actions for the demo's user.
 */
package pelnorio;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DemoDecoratorPatternTest {
    
    @Test
    void demonstrationAfficheCoutsAvantEtApresActivation() {
        String sortie = Sortie.capturer(() -> DemoDecoratorPattern.main(new String[0]));
        
        assertTrue(sortie.contains("Coût total: 0.0€"));
        // The indexOf chain checks order: (inactif) and 0.0€ must print before (actif) and 9.99€.
        // Any missing text gives -1 and breaks the chain.
        int inactif = sortie.indexOf("(inactif)");
        int coutAvant = sortie.indexOf("Coût: 0.0€");
        int actif = sortie.indexOf("(actif)");
        int coutApres = sortie.indexOf("Coût: 9.99€");
        assertTrue(0 <= inactif && inactif < coutAvant && coutAvant < actif && actif < coutApres, sortie);
        assertTrue(sortie.contains("Bob Martin accède au contenu premium exclusif"));
        assertTrue(sortie.contains("Bob Martin utilise les fonctionnalités avancées premium"));
        assertTrue(sortie.contains("Support prioritaire contacté pour Bob Martin"));
    }
}
