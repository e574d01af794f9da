/*
 * Handles a Retrofit response from a points exchange call. Only a successful response whose body
 * status equals "OK" is pushed to the view model's points-status live data; failed responses, null
 * bodies and other statuses are dropped with no signal.
 */
package app.dalvilor.redeem;

import retrofit2.Response;

import app.common.SingleEventLiveData;
import jp.quaneria.model.dalvilor.DalvilorExchangePointsStatus;
import jp.quaneria.ui.dalvilor.redeem.DalvilorRedeemPointsViewModel;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ExchangeStatusConsumer<T> implements Consumer {
    public final DalvilorRedeemPointsViewModel viewModel;

    @Override
    public void accept(Object obj) {
        // Any value that is not a Response fails at this cast with ClassCastException.
        Response apiResponse2 = (Response) obj;
        Intrinsics.checkExpressionValueIsNotNull((Object) apiResponse2, "it");
        if (apiResponse2.isSuccessful()) {
            DalvilorExchangePointsStatus dalvilorExchangePointsStatus = (DalvilorExchangePointsStatus) apiResponse2.body();
            // A null body yields null here, which never equals "OK", so nothing is set.
            if (Intrinsics.areEqual(dalvilorExchangePointsStatus != null ? (Object) dalvilorExchangePointsStatus.getStatus() : (Object) null, (Object) "OK")) {
                ((SingleEventLiveData) this.viewModel.getPointsStatus()).setValue(apiResponse2.body());
            }
        }
    }

    public ExchangeStatusConsumer(DalvilorRedeemPointsViewModel dalvilorRedeemPointsViewModel) {
        this.viewModel = dalvilorRedeemPointsViewModel;
    }
}
