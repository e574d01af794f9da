/*
 * Turns a fetched product list into the pager's pages. Products are matched to the requested ids
 * by sku, ignoring case, and collected in id order. Then the adapter's list is replaced and the
 * pager is told its data changed.
 */
package app.billing.products;

import java.util.ArrayList;
import java.util.List;

import jp.quaneria.ui.billing.BillingProductsFragment;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.SkuDetails;

public final class ProductListObserver<T> implements Observer {
    public final BillingProductsFragment fragment;
    public final ArrayList productIds;

    public ProductListObserver(BillingProductsFragment billingProductsFragment, ArrayList arrayList) {
        this.fragment = billingProductsFragment;
        this.productIds = arrayList;
    }

    @Override
    public void onChanged(Object t) {
        List list = (List) t;
        ArrayList arrayList = new ArrayList();
        // An id with no matching product adds nothing, and a product matching no id is dropped.
        // Only the first match per id is taken. For ids [a, b, c] and skus [c, A], the pager gets
        // [A, c].
        for (String productId : (ArrayList<String>) this.productIds) {
            // keeps the products in the order of the requested ids
            for (Object product : list) {
                String sku = ((SkuDetails) product).getSku();
                if (sku.equalsIgnoreCase(productId)) {
                    arrayList.add(product);
                    break;
                }
            }
        }
        ProductPagerAdapter pagerAdapter = this.fragment.pagerAdapter;
        // A fresh list is assigned on each change, so the adapter never holds the observed list
        // itself.
        pagerAdapter.products = arrayList;
        pagerAdapter.notifyDataSetChanged();
    }
}
