/*
 * Passes a click on a category row to the owning adapter's item-click callback, along with the
 * category bound at construction.
 */
package app.mycoach.addexercise;

import android.view.View;

import jp.quaneria.data.network.mycoach.activity.Sports;

public final class CategoryClickListener implements View.OnClickListener {
   public final ExerciseCategoryAdapter.CategoryViewHolder holder;
   public final Sports.Category category;
   public final Sports.Category selectedCategory;


   public CategoryClickListener(Sports.Category category, View view, ExerciseCategoryAdapter.CategoryViewHolder holder, Sports.Category selectedCategory) {
      this.category = category;
      this.selectedCategory = selectedCategory;
      this.holder = holder;
   }


   @Override
   public final void onClick(View view) {
      // The adapter is reached through the view holder, so the callback is read at click time, not
      // when the listener was created.
      this.holder.getAdapter().getOnItemClick().invoke(this.category);
   }
}
