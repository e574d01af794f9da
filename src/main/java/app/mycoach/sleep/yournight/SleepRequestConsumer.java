/*
 * Handles the HTTP response of a sleep save. On a successful status it posts the first record's id
 * and an operation name to the view model's toastEvents, the (id, operation) pair shape that
 * SleepToastObserver reads. Unsuccessful responses post nothing.
 */
package app.mycoach.sleep.yournight;

import retrofit2.Response;

import io.reactivex.functions.Consumer;

import jp.quaneria.data.network.mycoach.SleepRequest;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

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
        Response response = (Response) o;
        Intrinsics.checkExpressionValueIsNotNull(response, "it");
        if (response.isSuccessful()) {
            // a voided record was deleted, otherwise report the requested action
            String operation = this.request.getData().get(0).getVoidedAt() == null ? this.action : "delete";
            this.viewModel.toastEvents.postValue(new Pair<>(kotlin.collections.CollectionsKt.first(this.request.getData()).getRecordId(), operation));
        }
    }
}
