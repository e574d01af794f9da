package app.health;

import android.os.SystemClock;
import android.view.View;

import u0.k.b.g;

public final class DebounceClickListener implements View.OnClickListener {
    public static long lastClickTime;
    public final View.OnClickListener delegate;

    public DebounceClickListener(View.OnClickListener onClickListener) {
        g.d(onClickListener, "wrappee");
        this.delegate = onClickListener;
    }

    @Override
    public void onClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime > ((long) 500) && view != null) {
            this.delegate.onClick(view);
        }
        lastClickTime = SystemClock.elapsedRealtime();
    }
}
