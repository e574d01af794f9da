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


   /**
    * Tapping another item selects it and reports true. Tapping the selected item clears the
    * selection to -1 and reports false.
    */
   @Override
   public final void onClick(View itemView) {
      ((RelativeLayout)this.holder.findViewCached(ViewIds.layout_item_add_food)).setBackgroundResource(R.drawable.background_item_add_food_selected);
      FoodAdapter adapter = this.holder.adapter;
      int newPosition;
      if(adapter.selectedPosition != this.holder.c()) {
         int oldPosition = this.holder.adapter.selectedPosition;

         // refresh the previously selected item
         this.holder.adapter.a_5.a(oldPosition, 1, null);
         this.holder.adapter.onItemClick.invoke(this.sports, true);
         newPosition = this.holder.c();
      } else {
         // Must come after the selected background set above, which it overrides on deselect.
         this.holder.setDefaultBackground();
         this.holder.adapter.onItemClick.invoke(this.sports, false);
         newPosition = -1;
      }
      adapter.selectedPosition = newPosition;
   }
}
