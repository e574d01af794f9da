/*
 * Dialog button callback that, on any button it is registered for, passes the held fragment to the
 * static NutritionInfoFragment.voidNutrition.
 */
package app.mycoach.nutrition2;

import android.content.DialogInterface;

import jp.quaneria.ui.mycoach.nutrition.nutritioninfo.NutritionInfoFragment;

public final class NutritionInfoClickListener implements DialogInterface.OnClickListener {
    public final NutritionInfoFragment fragment;

    public NutritionInfoClickListener(NutritionInfoFragment nutritionInfoFragment) {
        this.fragment = nutritionInfoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and button index are ignored, so the same action runs whichever button fires.
        NutritionInfoFragment.voidNutrition(this.fragment);
    }
}
