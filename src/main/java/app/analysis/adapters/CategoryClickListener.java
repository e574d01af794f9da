/*
 * Forwards a click on a category row to the adapter's onCategoryClick callback, passing the
 * category captured when the listener was built.
 */
package app.analysis.adapters;

import android.view.View;

import jp.quaneria.data.network.norlador.GeneticResult;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter.CategoryViewHolder holder;
    public final GeneticResult.Data.Category category;

    @Override
    public final void onClick(View click) {
        this.holder.getAdapter().getOnCategoryClick().invoke(this.category);
    }

    /**
     * The view argument is accepted but not stored; only the holder and the category are kept.
     */
    public CategoryClickListener(View view, CategoryAdapter.CategoryViewHolder holder, GeneticResult.Data.Category category) {
        this.holder = holder;
        this.category = category;
    }
}
