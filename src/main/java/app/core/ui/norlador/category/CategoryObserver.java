/*
 * Fills the category screen each time the observed category data changes. It casts the value to
 * CategoryItem.Data and hides the progress bar. It then sets the toolbar title, loads the category
 * icon with Glide and replaces the list divider. Finally it installs a new CategoryAdapter built
 * from the items and the fragment's two click callbacks. Every view lookup goes through
 * requireView or requireContext, so values must arrive only while the fragment is attached and has
 * a view.
 */
package app.core.ui.norlador.category;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.quaneria.R;
import jp.quaneria.data.network.norlador.CategoryItem;
import jp.quaneria.ui.norlador.category.CategoryFragment;

import androidx.lifecycle.Observer;

import app.binding.ViewIds;

import app.common.DividerItemDecoration;

import app.ui.category.CategoryAdapter;
import com.bumptech.glide.Glide;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryObserver<T> implements Observer<T> {
    public final CategoryFragment fragment;

    public CategoryObserver(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T value) {
        CategoryItem.Data categoryInfo = (CategoryItem.Data)value;
        ProgressBar progressBar = (ProgressBar)this.fragment.requireView().findViewById(ViewIds.progress);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress");
        // 4 is View.INVISIBLE, so the bar keeps its space in the layout but is not drawn.
        progressBar.setVisibility(4);
        TextView titleView = (TextView)this.fragment.requireView().findViewById(ViewIds.title_toolbar);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "title_toolbar");
        titleView.setText(categoryInfo.getTitle());
        Glide.with(this.fragment.requireContext()).load(categoryInfo.getIconUrl()).into((ImageView)this.fragment.requireView().findViewById(ViewIds.image_category_icon));
        CategoryFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        Drawable divider = ContextCompat.getDrawable(context, R.drawable.inset_recyclerview_divider_left_inset);
        // If the drawable cannot be found, the divider step is skipped, but the list below is
        // still filled.
        if (divider != null) {
            RecyclerView dividedRecycler = (RecyclerView)fragment.requireView().findViewById(ViewIds.recycler_category);
            Intrinsics.checkExpressionValueIsNotNull(divider, "it");
            // The loop runs backwards so that removing an index does not shift the ones still to
            // be visited. For example, with decorations [A, Divider, Divider], index 2 and then
            // index 1 are removed, leaving [A]. Removing old dividers first keeps repeated updates
            // from stacking them.
            for (int i = dividedRecycler.getItemDecorationCount() - 1; i >= 0; i--) {
                if (dividedRecycler.getItemDecorationAt(i) instanceof DividerItemDecoration) {
                    dividedRecycler.removeItemDecorationAt(i);
                }
            }
            dividedRecycler.addItemDecoration(new DividerItemDecoration(divider));
        }

        // The same RecyclerView is looked up again here. This lookup runs even when the divider
        // step was skipped.
        RecyclerView recyclerView = (RecyclerView)fragment.requireView().findViewById(ViewIds.recycler_category);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_category");
        List<CategoryItem.Data.Item> items = categoryInfo.getItems();
        Function1<CategoryItem.Data.Item, Unit> onItemClick = fragment.getOnCategoryItemClick();
        Function0<Unit> onCovid19Click = fragment.getOnCovid19ItemClick();
        // Each change builds a new adapter instead of updating the old one, so the whole list is
        // bound again from the latest items.
        recyclerView.setAdapter(new CategoryAdapter(items, onItemClick, onCovid19Click));
    }
}
