/*
 * A page transformer for the products pager that ignores the scroll position. On each call it
 * converts the padding to pixels with the fragment's context and applies it to the page.
 */
package app.billing.products;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import jp.quaneria.ui.billing.BillingProductsFragment;

public final class PagePaddingTransformer implements ViewPager.PageTransformer {
    public final BillingProductsFragment fragment;

    public PagePaddingTransformer(BillingProductsFragment billingProductsFragment) {
        this.fragment = billingProductsFragment;
    }

    @Override
    public final void transformPage(View view, float f) {
        // the same padding of 8 on every side of the page
        int padding = app.core.util.DimensionExtKt.dpToPx(8, this.fragment.getContext());
        view.setPadding(padding, padding, padding, padding);
    }
}
