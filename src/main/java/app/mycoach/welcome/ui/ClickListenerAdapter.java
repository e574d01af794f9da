package app.mycoach.welcome.ui;

import android.view.View;

import u0.k.a.l;
import u0.k.b.g;

public final class ClickListenerAdapter implements View.OnClickListener {

    public final l listener;

    public ClickListenerAdapter(l listener) {
        this.listener = listener;
    }

    /**
     * Passes every click to the wrapped function with the clicked view.
     */
    @Override
    public final void onClick(View view) {
        g.a(listener.invoke(view), "invoke(...)");
    }
}
