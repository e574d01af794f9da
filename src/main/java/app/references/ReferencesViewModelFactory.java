package app.references;

import jp.quaneria.data.network.norlador.NorlaDorRepository;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

/**
 * Builds a new ReferencesViewModel on every get() call and queries both providers each time.
 */
public final class ReferencesViewModelFactory implements r0.b.b {
    public final t0.a.a<LocaleSwitcher> dispatcherProvider;
    public final t0.a.a<NorlaDorRepository> repositoryProvider;

    public ReferencesViewModelFactory(t0.a.a<NorlaDorRepository> repositoryProvider, t0.a.a<LocaleSwitcher> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new ReferencesViewModel(this.repositoryProvider.get());
        // localeManager is set after the constructor runs, so the constructor must not use it.
        viewModel.localeManager = this.dispatcherProvider.get();
        return viewModel;
    }
}
