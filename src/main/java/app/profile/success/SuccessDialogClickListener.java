/*
 * Click handler for the success dialog that reports a tap to the dialog's listener through
 * onGotItClicked, passing the dialog itself.
 */
package app.profile.success;

import android.view.View;

import jp.quaneria.ui.profile.dialog.SuccessDialogFragment;

public final class SuccessDialogClickListener implements View.OnClickListener {
    public final SuccessDialogFragment fragment;

    public SuccessDialogClickListener(SuccessDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SuccessDialogFragment.Listener listener = this.fragment.listener;
        // With no listener attached, the click is ignored.
        if (listener != null) {
            listener.onGotItClicked(this.fragment);
        }
    }
}
