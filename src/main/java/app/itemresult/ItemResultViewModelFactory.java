package app.itemresult;

import jp.quaneria.data.network.norlador.NorlaDorRepository;

import app.locale.LocaleSwitcher;

import r0.b.b;

import t0.a.a;

public final class ItemResultViewModelFactory implements b {
    public final a<NorlaDorRepository> norlaDorRepositoryProvider;
    public final a<LocaleSwitcher> helperProvider;

    public ItemResultViewModelFactory(a<NorlaDorRepository> norlaDorRepositoryProvider, a<LocaleSwitcher> helperProvider) {
        this.norlaDorRepositoryProvider = norlaDorRepositoryProvider;
        this.helperProvider = helperProvider;
    }

    /**
     * Every call builds a new view model. localeManager is set only after the constructor returns,
     * so it is not available inside the constructor.
     */
    @Override
    public Object get() {
        NorlaDorRepository repository = this.norlaDorRepositoryProvider.get();
        ItemResultViewModel viewModel = new ItemResultViewModel(repository);
        LocaleSwitcher localeSwitcher = this.helperProvider.get();
        viewModel.localeManager = localeSwitcher;
        return viewModel;
    }
}
