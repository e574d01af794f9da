/*
 * A view model that keeps the application instance it is given; the constructor throws on null,
 * and the rest comes from BaseViewModel.
 */
package app.generations.funfact;

import jp.quaneria.QuaneRiaApp;

import app.progress.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FunFactViewModel extends BaseViewModel {
    public final QuaneRiaApp context;


    public FunFactViewModel(QuaneRiaApp quaneRiaApp) {
        Intrinsics.checkParameterIsNotNull(quaneRiaApp, "context");
        this.context = quaneRiaApp;
    }

}
