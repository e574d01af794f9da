/*
 * Dagger factory that builds SelfAnalysisResultDetailViewModel from three providers. The
 * repository and the preference store go into the constructor, and the LocaleSwitcher is then
 * assigned to the inherited localeManager field. Each get call constructs a new view model and
 * asks every provider once.
 */
package app.norlador.analysisresult;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore;
import app.progress.BaseViewModel;

import jp.quaneria.data.network.norlador.NorlaDorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfAnalysisResultDetailViewModel_Factory implements Factory {
    public final Provider<NorlaDorRepository> norlaDorRepositoryProvider;
    public final Provider<PreferenceStore> preferenceHelperProvider;
    public final Provider<LocaleSwitcher> localeSwitcherProvider;

    public SelfAnalysisResultDetailViewModel_Factory(Provider<NorlaDorRepository> norlaDorRepositoryProvider, Provider<PreferenceStore> preferenceHelperProvider, Provider<LocaleSwitcher> localeSwitcherProvider) {
        this.norlaDorRepositoryProvider = norlaDorRepositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.localeSwitcherProvider = localeSwitcherProvider;
    }

    @Override
    public Object get() {
        BaseViewModel selfAnalysisResultDetailViewModel = new SelfAnalysisResultDetailViewModel((NorlaDorRepository) this.norlaDorRepositoryProvider.get(), (PreferenceStore) this.preferenceHelperProvider.get());
        // The locale switcher is set only after construction, so the constructor cannot use
        // localeManager.
        selfAnalysisResultDetailViewModel.localeManager = (LocaleSwitcher) this.localeSwitcherProvider.get();
        return selfAnalysisResultDetailViewModel;
    }
}
