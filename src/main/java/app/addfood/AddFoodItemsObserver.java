/*
 * Keeps the item list view in step with the latest item list. Each change is handed to the
 * fragment's meal adapter, then the helper text and the list's visibility are switched on whether
 * the list is empty.
 */
package app.addfood;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ViewIds;

import jp.quaneria.R;
import jp.quaneria.ui.mycoach.nutrition.addfood.AddFoodFragment;

import androidx.lifecycle.Observer;

public final class AddFoodItemsObserver<T> implements Observer<T> {
    public final AddFoodFragment fragment;

    public AddFoodItemsObserver(AddFoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T it) {
        List items = (List) it;
        this.fragment.getMealAdapter().submitList(items);
        // An empty list shows the no_item_found text; any other list shows the select_item prompt.
        String string = items.isEmpty() ? this.fragment.getString(R.string.no_item_found) : this.fragment.getString(R.string.select_item);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(string, "if (it.isEmpty()) getStr…ing(R.string.select_item)");
        TextView textViewHelper = (TextView) this.fragment._$_findCachedViewById(ViewIds.textView_helper);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textViewHelper, "textView_helper");
        textViewHelper.setText(string);
        RecyclerView recyclerViewItems = (RecyclerView) this.fragment._$_findCachedViewById(ViewIds.recycler_view_items);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(recyclerViewItems, "recycler_view_items");
        // 4 is View.INVISIBLE, which hides an empty list but keeps its layout space; 0 is
        // View.VISIBLE.
        recyclerViewItems.setVisibility(items.isEmpty() ? 4 : 0);
    }
}
