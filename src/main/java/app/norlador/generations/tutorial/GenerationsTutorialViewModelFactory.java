/*
 * Dagger factory that builds a new GenerationsTutorialViewModel on every get() call and gives it
 * the locale switcher from the injected provider.
 */
package app.norlador.generations.tutorial;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerationsTutorialViewModelFactory implements Factory {
    public final Provider<LocaleSwitcher> storeProvider;

    public GenerationsTutorialViewModelFactory(Provider<LocaleSwitcher> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new GenerationsTutorialViewModel();
        // The locale switcher is set as a field after construction, because this view model's
        // constructor takes no arguments.
        viewModel.localeManager = storeProvider.get();
        return viewModel;
    }
}
