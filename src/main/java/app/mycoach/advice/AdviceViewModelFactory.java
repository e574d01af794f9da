/*
 * Dagger factory that builds a new AdviceViewModel on every get call from a repository and a
 * PreferenceStore2, then sets its LocaleSwitcher.
 */
package app.mycoach.advice;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import jp.quaneria.data.network.mycoach.MyCoachRepository;
import jp.quaneria.ui.mycoach.advice.AdviceViewModel;

public final class AdviceViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<MyCoachRepository> repositoryProvider;
    public final javax.inject.Provider<PreferenceStore2> useCaseProvider;
    public final javax.inject.Provider<LocaleSwitcher> preferencesProvider;

    public AdviceViewModelFactory(javax.inject.Provider<MyCoachRepository> repositoryProvider,
                                  javax.inject.Provider<PreferenceStore2> useCaseProvider,
                                  javax.inject.Provider<LocaleSwitcher> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // Each provider is asked again on each call, so the providers decide whether instances are
        // shared, not this factory.
        BaseViewModel viewModel = new AdviceViewModel(repositoryProvider.get(), useCaseProvider.get());
        // localeManager is assigned only after construction, so the view model's constructor runs
        // before this field is set.
        viewModel.localeManager = preferencesProvider.get();
        return viewModel;
    }
}
