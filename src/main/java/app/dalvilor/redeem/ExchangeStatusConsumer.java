package app.dalvilor.redeem;

import a1.x;

import app.common.SingleEventLiveData;
import jp.quaneria.model.dalvilor.DalvilorExchangePointsStatus;
import jp.quaneria.ui.dalvilor.redeem.DalvilorRedeemPointsViewModel;

import s0.c.y.d;
import u0.k.b.g;

/**
 * Sets pointsStatus only when the response check passes and the body's status equals "OK". Any
 * other response is dropped without a signal.
 */
public final class ExchangeStatusConsumer<T> implements d {
    public final DalvilorRedeemPointsViewModel viewModel;

    @Override
    public void accept(Object obj) {
        x apiResponse2 = (x) obj;
        g.a((Object) apiResponse2, "it");
        if (apiResponse2.a()) {
            DalvilorExchangePointsStatus dalvilorExchangePointsStatus = (DalvilorExchangePointsStatus) apiResponse2.b;
            // A null body counts as not OK.
            if (g.a(dalvilorExchangePointsStatus != null ? (Object) dalvilorExchangePointsStatus.getStatus() : (Object) null, (Object) "OK")) {
                ((SingleEventLiveData) this.viewModel.pointsStatus).setValue(apiResponse2.b);
            }
        }
    }

    public ExchangeStatusConsumer(DalvilorRedeemPointsViewModel dalvilorRedeemPointsViewModel) {
        this.viewModel = dalvilorRedeemPointsViewModel;
    }
}
