package app.mycoach.weight;

import a1.x;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posts true to loadingState only when a() is true on the response; otherwise nothing happens.
 */
public final class AdjustWeightSaveConsumer<T> implements Consumer {
    public final WeightViewModel viewModel;

    public AdjustWeightSaveConsumer(WeightViewModel weightViewModel) {
        this.viewModel = weightViewModel;
    }

    @Override
    public final void accept(Object o) {
        x response = (x) o;
        Intrinsics.checkExpressionValueIsNotNull(response, "it");
        if (response.a()) {
            this.viewModel.loadingState.b(Boolean.valueOf(true));
        }
    }
}
