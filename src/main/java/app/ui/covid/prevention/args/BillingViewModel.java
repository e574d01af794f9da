package app.ui.covid.prevention.args;

import app.common.SingleEventLiveData;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import jp.quaneria.data.network.billing.BillingRepository;

import kotlin.Pair;

/**
 * Holds billing state: the matched purchase item in purchaseLiveData and one-shot results in
 * purchaseResults.
 */
public final class BillingViewModel extends BaseViewModel {
    public final BillingRepository billingRepository;
    public final o0.r.t<q0.b.a.a.k> purchaseLiveData;
    public final PreferenceStore2 preferenceHelper;
    public final SingleEventLiveData<Pair<q0.b.a.a.f, Integer>> purchaseResults;

    public BillingViewModel(BillingRepository billingRepository, PreferenceStore2 preferenceHelper) {
        super();
        this.billingRepository = billingRepository;
        this.preferenceHelper = preferenceHelper;
        // SingleEventLiveData is used for purchaseResults, while purchaseLiveData keeps its last
        // value.
        this.purchaseResults = new SingleEventLiveData<>();
        this.purchaseLiveData = new o0.r.t<>();
    }

    /**
     * Static helper that takes the view model explicitly. Consume outcomes go to
     * ConsumeResultConsumer or ConsumeErrorHandler, and the subscription is kept in disposables.
     */
    public static final void consumePurchase(BillingViewModel viewModel, String purchaseToken) {
        s0.c.w.b subscribe = viewModel.billingRepository.consumeAsync(purchaseToken).a(new ConsumeResultConsumer(viewModel), new ConsumeErrorHandler(viewModel));
        viewModel.disposables.c(subscribe);
    }
}
