/*
 * Routes the two buttons of the purchase confirmation dialog to the dialog's listener, and kind
 * chooses the button. Kind 0 reports onCancel and kind 1 reports onBuyNow, each with the fragment
 * as its argument. When no listener is set, a click does nothing, and any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import jp.quaneria.ui.billing.dialog.ConfirmDialogFragment;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ConfirmDialogClickListener(int kind, Object target) {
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
            // The listener is read at click time, so one set after this object was built is still
            // used.
            ConfirmDialogFragment fragment = (ConfirmDialogFragment)this.target;
            ConfirmDialogFragment.Listener listener = fragment.getListener();
            if (listener != null) {
                listener.onBuyNow(fragment);
            }
        } else {
            ConfirmDialogFragment fragment = (ConfirmDialogFragment)this.target;
            ConfirmDialogFragment.Listener listener = fragment.getListener();
            if (listener != null) {
                listener.onCancel(fragment);
            }
        }
    }
}
