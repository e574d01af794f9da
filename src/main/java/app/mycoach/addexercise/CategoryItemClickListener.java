/*
 * Gives a FoodAdapter row toggle-style single selection and reports each change through the
 * adapter's item-click callback. The adapter's selected position is the shared state; it is -1
 * when no row is selected.
 */
package app.mycoach.addexercise;

import android.view.View;
import android.widget.RelativeLayout;

import app.binding.ViewIds;

import jp.quaneria.R;
import jp.quaneria.data.network.mycoach.activity.Sports;

public final class CategoryItemClickListener implements View.OnClickListener {
   public final Sports selectedSports;
   public final Sports sports;
   public final FoodAdapter.FoodViewHolder holder;

   public CategoryItemClickListener(Sports sports, View view, FoodAdapter.FoodViewHolder holder, Sports selectedSports) {
      this.sports = sports;
      this.selectedSports = selectedSports;
      this.holder = holder;
   }


   @Override
   public final void onClick(View itemView) {
      ((RelativeLayout)this.holder._$_findCachedViewById(ViewIds.layout_item_add_food)).setBackgroundResource(R.drawable.background_item_add_food_selected);
      FoodAdapter adapter = this.holder.getAdapter();
      int newPosition;
      // Selecting a new row: if row 2 is selected and row 5 is clicked, row 2 is refreshed, the
      // callback receives true, and the selected position becomes 5.
      if(adapter.getSelectedPosition() != this.holder.getAdapterPosition()) {
         int oldPosition = this.holder.getAdapter().getSelectedPosition();

         // refresh the previously selected item
         this.holder.getAdapter().notifyItemRangeChanged(oldPosition, 1, null);
         this.holder.getAdapter().getOnItemClick().invoke(this.sports, true);
         newPosition = this.holder.getAdapterPosition();
      } else {
         this.holder.setDefaultBackground();
         this.holder.getAdapter().getOnItemClick().invoke(this.sports, false);
         newPosition = -1;
      }
      adapter.setSelectedPosition(newPosition);
   }
}
