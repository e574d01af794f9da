/*
 * Dialog button handler that has the fragment build a weight request with the flag true and passes
 * it to the view model's updateWeight. The reported button index is ignored.
 */
package app.mycoach.weight;

import android.content.DialogInterface;

import jp.quaneria.ui.mycoach.weight.AdjustWeightFragment;

public final class AdjustWeightDialogClickListener implements DialogInterface.OnClickListener {
    public final AdjustWeightFragment fragment;

    public AdjustWeightDialogClickListener(AdjustWeightFragment adjustWeightFragment) {
        this.fragment = adjustWeightFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.getViewModel().updateWeight(this.fragment.buildWeightRequest(true));
    }
}
