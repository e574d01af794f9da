package app.health;

import android.view.View;

public final class ViewCallbackClickListener implements View.OnClickListener {
    public final u0.k.a.l callback;

    public ViewCallbackClickListener(u0.k.a.l function) {
        this.callback = function;
    }

    @Override
    public final void onClick(View view) {
        if (view != null) {
            this.callback.invoke(view);
        }
    }
}
