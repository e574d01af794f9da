/*
 * One shared INSTANCE serves every caller, since the listener holds no state and ignores every
 * click.
 */
package app.mycoach.advice;

import android.view.View;

// Click listener that does nothing
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {}
}
