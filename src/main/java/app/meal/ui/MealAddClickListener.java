/*
 * Click handler for one meal row that keeps a single selection in the MealAdapter and reports
 * selection changes through the adapter's onItemClick callback.
 */
package app.meal.ui;

import android.view.View;
import android.widget.RelativeLayout;

import app.binding.ViewIds;

import jp.quaneria.R;
import jp.quaneria.data.network.meal.Meal;

public final class MealAddClickListener implements View.OnClickListener {

    public final Meal meal;
    public final MealAdapter.MealViewHolder mealItemHolder;
    public final Meal selectedMeal;

    public MealAddClickListener(Meal meal, View itemView, MealAdapter.MealViewHolder mealItemHolder, Meal selectedMeal) {
        this.meal = meal;
        this.mealItemHolder = mealItemHolder;
        this.selectedMeal = selectedMeal;
    }

    @Override
    public final void onClick(View view) {
        ((RelativeLayout) this.mealItemHolder
                .getContainerView().findViewById(ViewIds.layout_item_add_food))
                .setBackgroundResource(R.drawable.background_item_add_food_selected);
        // selectedPosition is -1 when nothing is selected, so notifyItemRangeChanged is skipped then.
        if (this.mealItemHolder.getAdapter().getSelectedPosition() != this.mealItemHolder.getAdapterPosition()) {
            if (this.mealItemHolder.getAdapter().getSelectedPosition() != -1) {
                this.mealItemHolder.getAdapter().notifyItemRangeChanged(this.mealItemHolder.getAdapter().getSelectedPosition(), 1, (Object) null);
            }
            // The callback runs while the adapter still reports the previous selected position,
            // because setSelectedPosition comes after it.
            this.mealItemHolder.getAdapter().getOnItemClick().invoke(meal, true);
            this.mealItemHolder.getAdapter().setSelectedPosition(this.mealItemHolder.getAdapterPosition());
        } else {
            this.mealItemHolder.setUnselectedBackground();
            this.mealItemHolder.getAdapter().getOnItemClick().invoke(meal, false);
            this.mealItemHolder.getAdapter().setSelectedPosition(-1);
        }
    }
}
