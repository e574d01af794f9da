package app.norlador.skin.factory;

import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.ui.norlador.skin.SkinMainViewModel;

import app.locale.LocaleSwitcher;

import r0.b.b;

/**
 * Builds the skin view model from fresh provider values on each get() call.
 */
@SuppressWarnings("unchecked")
public final class SkinMainViewModelFactory implements b {
    public final t0.a.a<NorlaDorRepository> repositoryProvider;
    public final t0.a.a<LocaleSwitcher> helperProvider;

    public SkinMainViewModelFactory(t0.a.a<NorlaDorRepository> repositoryProvider, t0.a.a<LocaleSwitcher> helperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public Object get() {
        // localeManager is assigned only after the constructor returns, so the constructor must
        // not rely on it.
        SkinMainViewModel viewModel = new SkinMainViewModel(repositoryProvider.get());
        viewModel.localeManager = helperProvider.get();
        return viewModel;
    }
}
