/*
 * Wraps a click listener so that a click within 500 ms of the previous one is dropped;
 * lastClickTime is static, so this window is shared by every instance.
 */
package app.health;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DebounceClickListener implements View.OnClickListener {
    public static long lastClickTime;
    public final View.OnClickListener delegate;

    public DebounceClickListener(View.OnClickListener onClickListener) {
        Intrinsics.checkParameterIsNotNull(onClickListener, "wrappee");
        this.delegate = onClickListener;
    }

    @Override
    public void onClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime > ((long) 500) && view != null) {
            this.delegate.onClick(view);
        }
        // The time is updated even for dropped clicks, so rapid repeated tapping keeps extending
        // the blocked window.
        lastClickTime = SystemClock.elapsedRealtime();
    }
}
