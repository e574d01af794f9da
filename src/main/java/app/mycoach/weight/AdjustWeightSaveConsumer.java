/*
 * Handles the HTTP response of a weight update. A successful status sets the view model's
 * loadingState to true. Any other status changes nothing, so a failure that arrives as a response
 * is not reported here.
 */
package app.mycoach.weight;

import retrofit2.Response;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AdjustWeightSaveConsumer<T> implements Consumer {
    public final WeightViewModel viewModel;

    public AdjustWeightSaveConsumer(WeightViewModel weightViewModel) {
        this.viewModel = weightViewModel;
    }

    @Override
    public final void accept(Object o) {
        retrofit2.Response response = (retrofit2.Response) o;
        Intrinsics.checkExpressionValueIsNotNull(response, "it");
        if (response.isSuccessful()) {
            this.viewModel.loadingState.setValue(Boolean.valueOf(true));
        }
    }
}
