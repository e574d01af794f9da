package app.billing.products;

import java.util.List;

import o0.n.d.FragmentManager;
import o0.n.d.x;

import q0.b.a.a.SkuDetails;

public final class ProductPagerAdapter extends x {
    public List<SkuDetails> products;

    public ProductPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        // The count stays zero until a list is assigned.
        List<SkuDetails> list = this.products;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
