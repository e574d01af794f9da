/*
 * Dagger factory that creates a new MapMigrationFragmentImpl view model on each get call and sets
 * its localeManager from the LocaleSwitcher provider before returning it.
 */
package app.migration.map;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapMigrationFragmentFactory implements Factory {
    public final Provider<LocaleSwitcher> repositoryProvider;

    public MapMigrationFragmentFactory(Provider<LocaleSwitcher> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new MapMigrationFragmentImpl();
        viewModel.localeManager = this.repositoryProvider.get();
        return viewModel;
    }
}
