/*
 * Supplies one shared, stateless touch listener that consumes every event, so the attached view's
 * own touch handling never runs.
 */
package app.net.download;

import android.view.MotionEvent;
import android.view.View;

public final class NoopTouchListener implements View.OnTouchListener {
    public static final NoopTouchListener instance = new NoopTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
