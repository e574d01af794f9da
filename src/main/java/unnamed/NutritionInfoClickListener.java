/*
 * Steps the nutrition amount by half a unit: kind 0 adds 0.5 and kind 1 subtracts 0.5. Any other
 * kind throws a NullPointerException on click.
 */
package unnamed;

import android.view.View;

import jp.quaneria.ui.mycoach.nutrition.nutritioninfo.NutritionInfoFragment;

public final class NutritionInfoClickListener implements View.OnClickListener{
    public final int kind;
    public final Object target;
    public NutritionInfoClickListener(int kind, Object target) {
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
            ((NutritionInfoFragment)target).changeAmount(-0.5D);
        } else {
            ((NutritionInfoFragment)target).changeAmount(0.5D);
        }
    }
}
