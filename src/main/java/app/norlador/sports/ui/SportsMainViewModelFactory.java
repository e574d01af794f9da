package app.norlador.sports.ui;

import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.ui.norlador.sports.SportsMainViewModel;

import app.locale.LocaleSwitcher;

import r0.b.b;

@SuppressWarnings("unchecked")
public final class SportsMainViewModelFactory implements b {
    public final t0.a.a<NorlaDorRepository> repositoryProvider;
    public final t0.a.a<LocaleSwitcher> helperProvider;

    public SportsMainViewModelFactory(t0.a.a<NorlaDorRepository> repositoryProvider, t0.a.a<LocaleSwitcher> helperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public Object get() {
        // localeManager is assigned only after the constructor returns, so the constructor must
        // not rely on it.
        SportsMainViewModel viewModel = new SportsMainViewModel(repositoryProvider.get());
        viewModel.localeManager = helperProvider.get();
        return viewModel;
    }
}
