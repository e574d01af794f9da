package app.core.ui.norlador.category;

import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.ui.norlador.category.CategoryViewModel;

import app.locale.LocaleSwitcher;

import app.progress.BaseViewModel;

/**
 * Builds a new CategoryViewModel on every get, asking both providers each time.
 */
public final class CategoryViewModelFactory implements r0.b.b {
    public final t0.a.a<NorlaDorRepository> norlaDorRepositoryProvider;
    public final t0.a.a<LocaleSwitcher> preferenceStoreProvider;

    public CategoryViewModelFactory(t0.a.a<NorlaDorRepository> norlaDorRepositoryProvider, t0.a.a<LocaleSwitcher> preferenceStoreProvider) {
        this.norlaDorRepositoryProvider = norlaDorRepositoryProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new CategoryViewModel(this.norlaDorRepositoryProvider.get());
        // Assigned after construction because the constructor takes only the repository. The
        // locale switcher goes into the BaseViewModel field.
        viewModel.localeManager = this.preferenceStoreProvider.get();
        return viewModel;
    }
}
