/*
 * A Dagger factory for FeedbackViewModel2 that asks its repository provider for the constructor
 * argument and its LocaleSwitcher provider for the inherited localeManager field.
 */
package app.generations.feedback;

import jp.quaneria.data.network.feedback.FeedbackRepository;

import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModelFactory implements Factory<FeedbackViewModel2> {
    public final Provider<FeedbackRepository> feedbackRepositoryProvider;
    public final Provider<LocaleSwitcher> sessionProvider;

    public FeedbackViewModelFactory(Provider<FeedbackRepository> provider, Provider<LocaleSwitcher> provider2) {
        this.feedbackRepositoryProvider = provider;
        this.sessionProvider = provider2;
    }

    @Override
    public FeedbackViewModel2 get() {
        FeedbackViewModel2 feedbackViewModel = new FeedbackViewModel2(feedbackRepositoryProvider.get());
        // localeManager is assigned only after construction, so it is not yet set while the
        // constructor runs; each get() returns a new instance.
        feedbackViewModel.localeManager = sessionProvider.get();
        return feedbackViewModel;
    }
}
