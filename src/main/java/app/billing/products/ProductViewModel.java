/*
 * A view model that holds the billing repository used to start purchases, plus a live data of
 * fetched product details. ProductFragment, ErrorConsumer and PurchaseResultConsumer use these
 * fields directly.
 */
package app.billing.products;

import java.util.List;

import app.preferences.PreferenceStore;

import app.progress.BaseViewModel;

import jp.quaneria.data.network.billing.BillingRepository;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.SkuDetails;

public final class ProductViewModel extends BaseViewModel {
    public final BillingRepository billingRepository;
    public final MutableLiveData<List<SkuDetails>> products;

    public ProductViewModel(BillingRepository billingRepository, PreferenceStore preferenceStore) {
        super();
        this.billingRepository = billingRepository;
        this.products = new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
