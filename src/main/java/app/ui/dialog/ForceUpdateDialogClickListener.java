/*
 * Click handler for the force-update dialog. It calls the fragment's listener's onForceUpdate if a
 * listener is set and does nothing otherwise.
 */
package app.ui.dialog;

import android.view.View;

import jp.quaneria.ui.metaversioninfo.ForceUpdateDialogFragment;

public final class ForceUpdateDialogClickListener implements View.OnClickListener {

    public final ForceUpdateDialogFragment dialogFragment;

    public ForceUpdateDialogClickListener(ForceUpdateDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        if (dialogFragment.listener != null) {
            dialogFragment.listener.onForceUpdate();
        }
    }
}
