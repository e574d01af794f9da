/*
 * Round-trips a fun fact, an ethnicity name and a count through each navigation action's argument
 * Bundle and reads them back with the matching Args class. It also checks that the share screen's
 * Args reject the bundle written for the fun-fact screen.
 */
package app.generations.funfact;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import app.funfact.navigation.FunFactFragmentAction;
import app.ui.funfact.share.args.FunFactShareFragmentArgs;
import jp.quaneria.data.network.norlador.EthnicitiesResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A fun fact travels under "funfact" to the fun-fact screen and under "funFact" to its share
 * screen (J28, J30): each screen reads the name its own action writes.
 */
@RunWith(RobolectricTestRunner.class)
public class FunFactArgumentsTest {
    private final EthnicitiesResult.FunFacts fact = new EthnicitiesResult.FunFacts("Rice farming", "https://example.com/f.png");

    @Test
    public void theFunFactScreenReadsWhatItsActionWrites() {
        // getArguments gives the Bundle the navigation would hand over, and fromBundle reads it
        // back.
        Bundle bundle = new FunFactFragmentAction(fact, "Japanese", 2).getArguments();
        FunFactFragmentArgs args = FunFactFragmentArgs.fromBundle(bundle);
        assertEquals(fact, args.funfact);
        assertEquals("Japanese", args.ethnicityName);
        assertEquals(2, args.numberOfFunFact);
    }

    @Test
    public void theShareScreenReadsWhatItsActionWrites() {
        Bundle bundle = new ActionFunFactFragmentToFunFactShareFragment(fact, "Japanese", 2).getArguments();
        FunFactShareFragmentArgs args = FunFactShareFragmentArgs.fromBundle(bundle);
        assertEquals(fact, args.funFact);
        assertEquals("Japanese", args.ethnicityName);
        assertEquals(2, args.numberOfFunFact);
    }

    /**
     * That bundle holds "funfact" but no "funFact". Bundle keys are case-sensitive, so the share
     * screen finds its required argument missing and throws.
     */
    @Test(expected = IllegalArgumentException.class)
    public void theShareScreenRefusesTheFunFactScreensArguments() {
        FunFactShareFragmentArgs.fromBundle(new FunFactFragmentAction(fact, "Japanese", 2).getArguments());
    }
}
