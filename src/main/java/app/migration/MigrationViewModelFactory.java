package app.migration;

import jp.quaneria.QuaneRiaApp;
import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.ui.norlador.generations.migration.MigrationViewModel;

import app.progress.BaseViewModel;
import app.preferences.PreferenceStore2;
import app.locale.LocaleSwitcher;

/**
 * Builds a new MigrationViewModel on every get() call. Each dependency is taken from its provider
 * at that moment.
 */
public final class MigrationViewModelFactory implements r0.b.b {
    public final t0.a.a<QuaneRiaApp> quaneRiaAppProvider;
    public final t0.a.a<LocaleSwitcher> localeSwitcherProvider;
    public final t0.a.a<PreferenceStore2> preferenceStoreProvider;
    public final t0.a.a<NorlaDorRepository> repositoryProvider;

    public MigrationViewModelFactory(t0.a.a<NorlaDorRepository> repositoryProvider, t0.a.a<PreferenceStore2> preferenceStoreProvider, t0.a.a<QuaneRiaApp> quaneRiaAppProvider, t0.a.a<LocaleSwitcher> localeSwitcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.quaneRiaAppProvider = quaneRiaAppProvider;
        this.localeSwitcherProvider = localeSwitcherProvider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new MigrationViewModel(this.repositoryProvider.get(), this.preferenceStoreProvider.get(), this.quaneRiaAppProvider.get());
        // localeManager is not a constructor parameter, so it is assigned after construction and
        // before the view model is returned.
        viewModel.localeManager = this.localeSwitcherProvider.get();
        return viewModel;
    }
}
