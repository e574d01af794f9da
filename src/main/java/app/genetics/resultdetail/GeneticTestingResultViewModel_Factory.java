package app.genetics.resultdetail;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceHelper;
import app.progress.BaseViewModel;

import jp.quaneria.data.network.norlador.NorlaDorRepository;

public final class GeneticTestingResultViewModel_Factory implements r0.b.b {
    public final t0.a.a<NorlaDorRepository> norlaDorRepositoryProvider;
    public final t0.a.a<PreferenceHelper> preferenceHelperProvider;
    public final t0.a.a<LocaleSwitcher> localeSwitcherProvider;

    public GeneticTestingResultViewModel_Factory(t0.a.a<NorlaDorRepository> norlaDorRepositoryProvider, t0.a.a<PreferenceHelper> preferenceHelperProvider, t0.a.a<LocaleSwitcher> localeSwitcherProvider) {
        this.norlaDorRepositoryProvider = norlaDorRepositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.localeSwitcherProvider = localeSwitcherProvider;
    }

    /**
     * Each call builds a new view model from the current provider values. localeSwitcher is set
     * only after construction, so it is unset while the constructor runs.
     */
    @Override
    public Object get() {
        BaseViewModel viewModel = new GeneticTestingResultViewModel(this.norlaDorRepositoryProvider.get(), this.preferenceHelperProvider.get());
        viewModel.localeSwitcher = this.localeSwitcherProvider.get();
        return viewModel;
    }
}
