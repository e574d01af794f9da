/*
 * Dagger factory that builds a new MypageTokenViewModel on every get() call from three providers.
 * Both repositories are passed to the constructor, and the locale switcher is assigned to the
 * inherited field afterwards.
 */
package app.norlador.kitlist;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.quaneria.data.network.asia.AsiaRepository;
import jp.quaneria.data.network.sngwbff.SngwBffRepository;

public final class MypageTokenViewModelFactory implements Factory {
    public final Provider<SngwBffRepository> sngwBffRepositoryProvider;
    public final Provider<AsiaRepository> asiaRepositoryProvider;
    public final Provider<LocaleSwitcher> storeProvider;

    public MypageTokenViewModelFactory(Provider<SngwBffRepository> sngwBffRepositoryProvider, Provider<AsiaRepository> asiaRepositoryProvider, Provider<LocaleSwitcher> storeProvider) {
        this.sngwBffRepositoryProvider = sngwBffRepositoryProvider;
        this.asiaRepositoryProvider = asiaRepositoryProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Each provider is queried on every call, so it is the providers that decide whether
        // repository instances are shared.
        BaseViewModel viewModel = new MypageTokenViewModel(sngwBffRepositoryProvider.get(), asiaRepositoryProvider.get());
        // Assigned after construction because the view model's constructor takes no locale
        // argument.
        viewModel.localeManager = storeProvider.get();
        return viewModel;
    }
}
