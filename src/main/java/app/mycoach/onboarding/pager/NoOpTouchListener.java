package app.mycoach.onboarding.pager;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch so the pager cannot be swiped by hand.
public final class NoOpTouchListener implements View.OnTouchListener {

    /**
     * One shared instance is enough because the listener keeps no state.
     */
    public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
