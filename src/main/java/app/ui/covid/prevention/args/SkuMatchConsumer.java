package app.ui.covid.prevention.args;

import java.util.Iterator;
import java.util.List;

/**
 * Publishes the first listed item that matches the requested sku. Earlier items win when several
 * match.
 */
public final class SkuMatchConsumer<T> implements s0.c.y.d {
    public final String sku;
    public final BillingViewModel viewModel;

    public SkuMatchConsumer(BillingViewModel viewModel, String sku) {
        this.viewModel = viewModel;
        this.sku = sku;
    }

    @Override
    public void accept(Object o) {
        a1.x response = (a1.x) o;
        // Nothing happens unless response.a() is true. A null body is also ignored.
        if (response.a()) {
            Iterable items = (List) response.b;
            if (items != null) {
                Iterator iterator = items.iterator();
                q0.b.a.a.k data;
                // Linear scan that stops at the first match, so list order decides the result.
                while (true) {
                    if (!iterator.hasNext()) {
                        data = null;
                        break;
                    }
                    q0.b.a.a.k item = (q0.b.a.a.k) iterator.next();
                    // first item whose sku is contained in the requested sku
                    if (u0.q.h.a((CharSequence) this.sku, (CharSequence) item.b(), false, 2)) {
                        data = item;
                        break;
                    }
                }
                // When no item matches, purchaseLiveData is left unchanged rather than cleared.
                if (data != null) {
                    this.viewModel.purchaseLiveData.b(data);
                }
            }
        }
    }
}
