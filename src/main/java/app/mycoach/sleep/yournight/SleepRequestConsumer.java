package app.mycoach.sleep.yournight;

import a1.x;

import io.reactivex.functions.Consumer;

import jp.quaneria.data.network.mycoach.SleepRequest;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

/**
 * When a() is true on the response, posts a (record id, operation) pair for the fragment's toast.
 */
public final class SleepRequestConsumer<T> implements Consumer {
    public final YourNightViewModel viewModel;
    public final SleepRequest request;
    public final String action;

    public SleepRequestConsumer(YourNightViewModel yourNightViewModel, SleepRequest sleepRequest, String str) {
        this.viewModel = yourNightViewModel;
        this.request = sleepRequest;
        this.action = str;
    }

    @Override
    public final void accept(Object o) {
        x response = (x) o;
        Intrinsics.checkExpressionValueIsNotNull(response, "it");
        if (response.a()) {
            // a voided record was deleted, otherwise report the requested action
            String operation = this.request.getData().get(0).getVoidedAt() == null ? this.action : "delete";
            this.viewModel.toastEvents.a(new Pair<>(u0.g.e.a(this.request.getData()).getRecordId(), operation));
        }
    }
}
