/*
 * Checks that a click listener wrapped in DebounceClickListener passes on only the first of
 * several taps that come close together. It counts the passed taps through a callback on a
 * Robolectric view, while the test moves the main looper's clock forward by hand.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DebounceClickListenerTest {
    @Test
    public void dropsASecondTapInsideItsWindow() {
        // A fresh process: no tap yet (the static clock of the last tap outlives earlier tests here).
        DebounceClickListener.lastClickTime = Long.MIN_VALUE / 2;
        AtomicInteger taps = new AtomicInteger();
        View button = new View(RuntimeEnvironment.getApplication());
        button.setOnClickListener(new DebounceClickListener(new ViewCallbackClickListener(view -> {
            taps.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        })));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        button.performClick();
        button.performClick();
        assertEquals(1, taps.get());

        // The window outlasts 400 ms: a tap 400 ms after the first is still dropped. A tap 1000 ms
        // after the first, which is 600 ms after the last dropped one, passes and lifts the count
        // to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        button.performClick();
        assertEquals(1, taps.get());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        button.performClick();
        assertEquals(2, taps.get());
    }
}
