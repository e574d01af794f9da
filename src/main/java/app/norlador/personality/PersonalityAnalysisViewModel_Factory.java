/*
 * Dagger factory for PersonalityAnalysisViewModel. get asks the repository provider and the
 * PreferenceStore2 provider for the constructor arguments, then sets the inherited localeManager
 * from the LocaleSwitcher provider. Because the constructor itself starts the network request,
 * that request begins before localeManager is assigned.
 */
package app.norlador.personality;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import jp.quaneria.data.network.norlador.NorlaDorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalityAnalysisViewModel_Factory implements Factory {
    public final Provider<NorlaDorRepository> norlaDorRepositoryProvider;
    public final Provider<PreferenceStore2> preferenceHelperProvider;
    public final Provider<LocaleSwitcher> localeSwitcherProvider;

    public PersonalityAnalysisViewModel_Factory(Provider<NorlaDorRepository> norlaDorRepositoryProvider, Provider<PreferenceStore2> preferenceHelperProvider, Provider<LocaleSwitcher> localeSwitcherProvider) {
        this.norlaDorRepositoryProvider = norlaDorRepositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.localeSwitcherProvider = localeSwitcherProvider;
    }

    @Override
    public Object get() {
        BaseViewModel personalityAnalysisViewModel = new PersonalityAnalysisViewModel((NorlaDorRepository) this.norlaDorRepositoryProvider.get(), (PreferenceStore2) this.preferenceHelperProvider.get());
        // Assigned after construction, so nothing run from the constructor can see the locale
        // switcher.
        personalityAnalysisViewModel.localeManager = (LocaleSwitcher) this.localeSwitcherProvider.get();
        return personalityAnalysisViewModel;
    }
}
