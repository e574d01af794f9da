/*
 * Adapts a one-argument callback to a click listener, passing it the clicked view and ignoring
 * clicks with a null view.
 */
package app.health;

import android.view.View;

public final class ViewCallbackClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1 callback;

    public ViewCallbackClickListener(kotlin.jvm.functions.Function1 function) {
        this.callback = function;
    }

    @Override
    public final void onClick(View view) {
        if (view != null) {
            this.callback.invoke(view);
        }
    }
}
