/*
 * View model base for billing that holds the billing repository, the preference store and two live
 * data fields. The purchase-results field is a one-shot live data of BillingResult paired with an
 * Integer, and the other holds the SkuDetails that the rest of the billing flow has picked. The
 * consumers in this package receive the view model and write back through these fields, postError
 * and disposables.
 */
package app.ui.covid.prevention.args;

import androidx.lifecycle.MutableLiveData;

import app.common.SingleEventLiveData;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import io.reactivex.disposables.Disposable;

import jp.quaneria.data.network.billing.BillingRepository;

import kotlin.Pair;

public class BillingViewModel extends BaseViewModel {
    public final BillingRepository billingRepository;
    /**
     * SkuMatchConsumer sets this to the first SkuDetails whose SKU the requested SKU contains.
     */
    public final MutableLiveData<SkuDetails> purchaseLiveData;
    public final PreferenceStore2 preferenceHelper;
    /**
     * SingleEventLiveData is used here so that each pairing of a billing result with a code is
     * delivered as an event rather than a held state.
     */
    public final SingleEventLiveData<Pair<BillingResult, Integer>> purchaseResults;

    public BillingViewModel(BillingRepository billingRepository, PreferenceStore2 preferenceHelper) {
        super();
        this.billingRepository = billingRepository;
        this.preferenceHelper = preferenceHelper;
        this.purchaseResults = new SingleEventLiveData<>();
        this.purchaseLiveData = new MutableLiveData<>();
    }

    /**
     * Static helper that takes the view model explicitly. Consume outcomes go to
     * PurchaseResultObserver or ConsumeErrorHandler, and the subscription is kept in disposables.
     */
    public static final void consumePurchase(BillingViewModel viewModel, String purchaseToken) {
        Disposable subscribe = viewModel.billingRepository.consumeAsync(purchaseToken).subscribe(new PurchaseResultObserver(viewModel), new ConsumeErrorHandler(viewModel));
        // The Disposable is kept in the view model's disposables collection rather than dropped,
        // so the running consume call stays reachable for disposal.
        viewModel.disposables.add(subscribe);
    }
}
