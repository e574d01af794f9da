package app.norlador.kitlist;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingResult;

import jp.quaneria.ui.norlador.NorlaDorViewModel;

import kotlin.Pair;

public final class ReadyStateObserver<T> implements Observer<T> {

    public final NorlaDorViewModel viewModel;

    @Override
    public final void onChanged(T it) {
        Pair it2 = (Pair) it;
        BillingResult billingResult = (BillingResult) it2.component1();
        Integer clientState = (Integer) it2.component2();
        // The purchase list is fetched only when the first value is non-null with response code 0 and
        // the second value equals 1; a null in either is ignored.
        if (billingResult != null && billingResult.getResponseCode() == 0 && clientState != null && clientState == 1) {
            viewModel.getPurchaseListData();
        }
    }

    public ReadyStateObserver(NorlaDorViewModel norlaDorViewModel) {
        this.viewModel = norlaDorViewModel;
    }
}
