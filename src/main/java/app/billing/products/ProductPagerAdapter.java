/*
 * A state pager adapter that gives each product in products its own ProductFragment page.
 * ProductListObserver replaces the list as a whole.
 */
package app.billing.products;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.android.billingclient.api.SkuDetails;

public final class ProductPagerAdapter extends FragmentStatePagerAdapter {
    public List<SkuDetails> products;

    public ProductPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager stays empty until the first list arrives.
        List<SkuDetails> list = this.products;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /** The page of the product at this position. */
    @Override
    public Fragment getItem(int position) {
        // Each call builds a new page around the product at that position.
        return new ProductFragment(this.products.get(position));
    }
}
