/*
 * Routes the reward dialog's two buttons to its DialogListener, passing the dialog itself and its
 * flag with each callback. With no listener set, the tap is ignored, and this class itself never
 * dismisses the dialog.
 */
package unnamed;

import android.view.View;

import jp.quaneria.ui.dalvilor.reward.dialog.DalvilorRewardDialogFragment;

/**
 * Mode 0 (cancel) calls onCancel and mode 1 (ok) calls onConfirm. Any other mode throws a
 * NullPointerException.
 */
public final class DalvilorRewardClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Cast to DalvilorRewardDialogFragment on each click. The flag is read at click time, not when
     * this object is built.
     */
    public final Object dialog;

    public DalvilorRewardClickListener(int i, Object obj) {
        this.mode = i;
        this.dialog = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                DalvilorRewardDialogFragment dalvilorRewardDialogFragment = (DalvilorRewardDialogFragment) this.dialog;
                DalvilorRewardDialogFragment.DialogListener dialogListener = dalvilorRewardDialogFragment.getListener();
                if (dialogListener != null) {
                    dialogListener.onConfirm(dalvilorRewardDialogFragment, dalvilorRewardDialogFragment.getFlag());
                }
            } else {
                throw null;
            }
        } else {
            DalvilorRewardDialogFragment dalvilorRewardDialogFragment2 = (DalvilorRewardDialogFragment) this.dialog;
            DalvilorRewardDialogFragment.DialogListener dialogListener2 = dalvilorRewardDialogFragment2.getListener();
            if (dialogListener2 != null) {
                dialogListener2.onCancel(dalvilorRewardDialogFragment2, dalvilorRewardDialogFragment2.getFlag());
            }
        }
    }
}
