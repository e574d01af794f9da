/*
 * Dagger factory that creates a new MyKitsViewModel on each get() call and sets its locale
 * switcher from the provider after construction.
 */
package app.norlador.kitlist;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyKitsViewModelFactory implements Factory {
    public final Provider<LocaleSwitcher> storeProvider;

    public MyKitsViewModelFactory(Provider<LocaleSwitcher> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new MyKitsViewModel();
        // The provider is queried again on every call.
        viewModel.localeManager = storeProvider.get();
        return viewModel;
    }
}
