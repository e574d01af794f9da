/*
 * Handles taps in the in-app message dialog by reporting to the fragment's listener, and kind
 * chooses the button. Kind 0 reports onAction together with the "URL" argument, and kind 1 reports
 * onOther. With no listener a click does nothing, and any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import jp.quaneria.ui.main.InAppMessageFragment;

public final class InAppMessageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public InAppMessageClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            InAppMessageFragment fragment = (InAppMessageFragment)this.target;
            InAppMessageFragment.InAppMessageListener listener = fragment.getListener();
            if (listener != null) {
                listener.onOther(fragment);
            }
        } else {
            InAppMessageFragment fragment = (InAppMessageFragment)this.target;
            InAppMessageFragment.InAppMessageListener listener = fragment.getListener();
            if (listener != null) {
                // When the fragment has no arguments, or no "URL" entry, onAction receives null
                // for the URL.
                Bundle arguments = fragment.getArguments();
                listener.onAction(fragment, arguments != null ? arguments.getString("URL") : null);
            }
        }
    }
}
