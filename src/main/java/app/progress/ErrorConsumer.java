package app.progress;

public final class ErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final ProgressTransformer transformer;

    public ErrorConsumer(ProgressTransformer progressTransformer) {
        this.transformer = progressTransformer;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // Each error is reported to Crashlytics first, then posted to the view model's error
        // stream.
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(th);
        BaseViewModel baseViewModel = this.transformer.viewModel;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) th, "throwable");
        baseViewModel.postError(th);
    }
}
