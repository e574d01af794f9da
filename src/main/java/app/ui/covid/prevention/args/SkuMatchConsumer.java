/*
 * RxJava consumer for a Retrofit response whose body is a list of SkuDetails. It scans the list in
 * order and publishes the first match for the requested SKU to the view model's purchaseLiveData.
 * A failed response, a null body or no match leaves the live data unchanged.
 */
package app.ui.covid.prevention.args;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import retrofit2.Response;

public final class SkuMatchConsumer<T> implements Consumer {
    public final String sku;
    public final BillingViewModel viewModel;

    public SkuMatchConsumer(BillingViewModel viewModel, String sku) {
        this.viewModel = viewModel;
        this.sku = sku;
    }

    @Override
    public void accept(Object o) {
        Response response = (Response) o;
        if (response.isSuccessful()) {
            Iterable items = (List) response.body();
            // A successful response with a null body is skipped without error.
            if (items != null) {
                Iterator iterator = items.iterator();
                SkuDetails data;
                while (true) {
                    if (!iterator.hasNext()) {
                        data = null;
                        break;
                    }
                    SkuDetails item = (SkuDetails) iterator.next();
                    // first item whose sku is contained in the requested sku
                    if (StringsKt.contains((CharSequence) this.sku, (CharSequence) item.getSku(), false)) {
                        data = item;
                        break;
                    }
                }
                if (data != null) {
                    // setValue must run on the main thread, so the observable this consumer
                    // subscribes to must deliver on it.
                    this.viewModel.purchaseLiveData.setValue(data);
                }
            }
        }
    }
}
