/*
 * Click listener bound to one food-list row. It holds the row's view holder and its Nutrition
 * entry, and on each click passes that entry to the edit callback held by the holder's adapter.
 */
package app.mycoach.nutrition;

import android.view.View;

import jp.quaneria.data.network.mycoach.Nutrition;

public final class NutritionClickListener implements View.OnClickListener {
    public final Nutrition nutrition;
    public final app.mycoach.nutrition.NutritionAdapter.NutritionViewHolder owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.getAdapter().getOnEditFoodClick().invoke(nutrition);
    }

    public NutritionClickListener(app.mycoach.nutrition.NutritionAdapter.NutritionViewHolder nutritionViewHolder, Nutrition nutrition) {
        this.owner = nutritionViewHolder;
        this.nutrition = nutrition;
    }
}
