/*
 * Click handler for the maintenance dialog. It calls the fragment's listener's onLeave if a
 * listener is set and does nothing otherwise.
 */
package app.ui.dialog;

import android.view.View;

import jp.quaneria.ui.metaversioninfo.MaintenanceDialogFragment;

public final class MaintenanceDialogClickListener implements View.OnClickListener {

    public final MaintenanceDialogFragment dialogFragment;

    public MaintenanceDialogClickListener(MaintenanceDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        if (dialogFragment.listener != null) {
            dialogFragment.listener.onLeave();
        }
    }
}
