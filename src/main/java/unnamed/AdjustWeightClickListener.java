/*
 * Turns taps on the weight screen into weight changes on the given fragment. Kind 0 calls
 * increaseWeight and kind 1 calls decreaseWeight, and any other kind throws a NullPointerException
 * on click.
 */
package unnamed;

import android.view.View;

import jp.quaneria.ui.mycoach.weight.AdjustWeightFragment;

public final class AdjustWeightClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public AdjustWeightClickListener(int kind,Object target) {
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
            AdjustWeightFragment.decreaseWeight((AdjustWeightFragment)target);
        } else {
            AdjustWeightFragment.increaseWeight((AdjustWeightFragment)target);
        }
    }
}
