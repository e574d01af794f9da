/*
 * Reacts to each new CategoryItem.Data by hiding the fragment's progress bar, installing a new
 * SpecialCategoryAdapter on its recycler view with a click listener bound to the fragment, and
 * showing the data's title in the toolbar.
 */
package app.norlador.special;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.quaneria.data.network.norlador.CategoryItem;
import jp.quaneria.ui.norlador.special.SpecialCategoryFragment;
import jp.quaneria.ui.norlador.special.SpecialCategoryItemClickListener;

import androidx.lifecycle.Observer;

import app.binding.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialCategoryObserver<T> implements Observer<T> {
    public final SpecialCategoryFragment fragment;

    @Override
    public final void onChanged(T t) {
        // The observed value is cast unchecked, so anything but CategoryItem.Data throws
        // ClassCastException; requireView throws if the fragment has no view at that moment.
        CategoryItem.Data data = (CategoryItem.Data) t;
        ProgressBar progressBar = (ProgressBar) this.fragment.requireView().findViewById(ViewIds.progress_special_category);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress_special_category");
        // 4 is View.INVISIBLE, which hides the bar but keeps its layout space.
        progressBar.setVisibility(4);
        RecyclerView recyclerView = (RecyclerView) this.fragment.requireView().findViewById(ViewIds.recycler_view_cancer_risks);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_view_cancer_risks");
        // A new adapter per emission replaces the previous one and its items.
        recyclerView.setAdapter(new SpecialCategoryAdapter(data, new SpecialCategoryItemClickListener(this.fragment)));
        TextView textView = (TextView) this.fragment.requireView().findViewById(ViewIds.title_toolbar);
        Intrinsics.checkExpressionValueIsNotNull(textView, "title_toolbar");
        textView.setText(data.getTitle());
    }

    public SpecialCategoryObserver(SpecialCategoryFragment specialCategoryFragment) {
        this.fragment = specialCategoryFragment;
    }
}
