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

import o0.r.u;

import app.binding.ViewIds;

import app.common.DividerItemDecoration;

import u0.k.a.l;
import u0.k.b.g;

/**
 * Fills the category screen when category data arrives. It hides the progress bar, sets the title
 * and icon, and builds the item list.
 */
public final class CategoryObserver<T> implements u<T> {
    public final CategoryFragment fragment;

    public CategoryObserver(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(T value) {
        CategoryItem.Data categoryInfo = (CategoryItem.Data)value;
        ProgressBar progressBar = (ProgressBar)this.fragment.findCachedView(ViewIds.progress);
        g.a(progressBar, "progress");
        // 4 is View.INVISIBLE. The bar is hidden but keeps its layout space.
        progressBar.setVisibility(4);
        TextView titleView = (TextView)this.fragment.findCachedView(ViewIds.title_toolbar);
        g.a(titleView, "title_toolbar");
        titleView.setText(categoryInfo.getTitle());
        q0.c.a.c.d(this.fragment.K()).a(categoryInfo.getIconUrl()).a((ImageView)this.fragment.findCachedView(ViewIds.image_category_icon));
        CategoryFragment fragment = this.fragment;
        Context context = fragment.K();
        Drawable divider = o0.i.e.a.b(context, R.drawable.inset_recyclerview_divider_left_inset);
        // If the divider drawable cannot be resolved, the list is shown without a divider.
        if (divider != null) {
            RecyclerView dividedRecycler = (RecyclerView)fragment.findCachedView(ViewIds.recycler_category);
            g.a(divider, "it");
            dividedRecycler.addItemDecoration(new DividerItemDecoration(divider));
        }

        RecyclerView recyclerView = (RecyclerView)fragment.findCachedView(ViewIds.recycler_category);
        g.a(recyclerView, "recycler_category");
        List<CategoryItem.Data.Item> items = categoryInfo.getItems();
        l<CategoryItem.Data.Item, u0.e> onItemClick = fragment.onItemClick;
        u0.k.a.a<u0.e> onCovid19Click = fragment.onCovid19Click;
        // Each update sets a new adapter, replacing the previous one. The item and COVID-19 click
        // handlers come from the fragment.
        recyclerView.setAdapter(new CategoryAdapter(items, onItemClick, onCovid19Click));
    }
}
