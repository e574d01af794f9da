/*
 * Dagger factory that builds a new FeedbackViewModel on each get() from the FeedbackRepository
 * provider, then sets the inherited localeManager from the LocaleSwitcher provider.
 */
package app.profile.feedback;

import jp.quaneria.data.network.feedback.FeedbackRepository;
import jp.quaneria.ui.profile.feedback.FeedbackViewModel;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

public final class FeedbackViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<LocaleSwitcher> dispatcherProvider;
    public final javax.inject.Provider<FeedbackRepository> repositoryProvider;

    public FeedbackViewModelFactory(javax.inject.Provider<FeedbackRepository> repositoryProvider, javax.inject.Provider<LocaleSwitcher> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        // The repository is obtained per call, and the view model has no locale switcher until the
        // line below runs.
        BaseViewModel viewModel = new FeedbackViewModel(this.repositoryProvider.get());
        viewModel.localeManager = this.dispatcherProvider.get();
        return viewModel;
    }
}
