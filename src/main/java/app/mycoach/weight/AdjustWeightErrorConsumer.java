/*
 * RxJava error consumer that hands each Throwable to the weight view model's postError, so
 * failures go through the view model instead of being dropped.
 */
package app.mycoach.weight;

import app.progress.BaseViewModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AdjustWeightErrorConsumer<T> implements Consumer {
    public final WeightViewModel viewModel;

    public AdjustWeightErrorConsumer(WeightViewModel weightViewModel) {
        this.viewModel = weightViewModel;
    }

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        BaseViewModel weightViewModel = this.viewModel;
        Intrinsics.checkExpressionValueIsNotNull(th, "it");
        weightViewModel.postError(th);
    }
}
