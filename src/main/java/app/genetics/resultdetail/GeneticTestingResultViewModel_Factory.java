/*
 * Supplies GeneticTestingResultViewModel instances to Dagger from three providers. The repository
 * and preference store go to the constructor, while the locale switcher is assigned afterwards to
 * the localeManager field that BaseViewModel declares.
 */
package app.genetics.resultdetail;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import jp.quaneria.data.network.norlador.NorlaDorRepository;

public final class GeneticTestingResultViewModel_Factory implements dagger.internal.Factory {
    public final javax.inject.Provider<NorlaDorRepository> norlaDorRepositoryProvider;
    public final javax.inject.Provider<PreferenceStore2> preferenceHelperProvider;
    public final javax.inject.Provider<LocaleSwitcher> localeSwitcherProvider;

    public GeneticTestingResultViewModel_Factory(javax.inject.Provider<NorlaDorRepository> norlaDorRepositoryProvider, javax.inject.Provider<PreferenceStore2> preferenceHelperProvider, javax.inject.Provider<LocaleSwitcher> localeSwitcherProvider) {
        this.norlaDorRepositoryProvider = norlaDorRepositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.localeSwitcherProvider = localeSwitcherProvider;
    }

    @Override
    public Object get() {
        // Each call asks every provider once and builds a new view model. localeManager is set
        // only after construction, so the constructor must not rely on it.
        BaseViewModel viewModel = new GeneticTestingResultViewModel(this.norlaDorRepositoryProvider.get(), this.preferenceHelperProvider.get());
        viewModel.localeManager = this.localeSwitcherProvider.get();
        return viewModel;
    }
}
