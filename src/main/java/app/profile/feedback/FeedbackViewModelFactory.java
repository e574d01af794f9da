package app.profile.feedback;

import jp.quaneria.data.network.feedback.FeedbackRepository;
import jp.quaneria.ui.profile.feedback.FeedbackViewModel;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

/**
 * Creates a new FeedbackViewModel per get() call from the repository provider.
 */
public final class FeedbackViewModelFactory implements r0.b.b {
    public final t0.a.a<LocaleSwitcher> dispatcherProvider;
    public final t0.a.a<FeedbackRepository> repositoryProvider;

    public FeedbackViewModelFactory(t0.a.a<FeedbackRepository> repositoryProvider, t0.a.a<LocaleSwitcher> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new FeedbackViewModel(this.repositoryProvider.get());
        // localeManager is assigned after construction. Anything in FeedbackViewModel's
        // constructor that needs it would see it unset.
        viewModel.localeManager = this.dispatcherProvider.get();
        return viewModel;
    }
}
