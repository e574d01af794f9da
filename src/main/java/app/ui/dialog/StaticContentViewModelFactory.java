/*
 * Dagger factory that creates a new StaticContentViewModel on each get() call and then fills in
 * its localeManager.
 */
package app.ui.dialog;

import app.locale.LocaleSwitcher;

import jp.quaneria.data.network.staticcontent.StaticContentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StaticContentViewModelFactory implements Factory {
    public final Provider<StaticContentRepository> staticContentRepositoryProvider;
    public final Provider<LocaleSwitcher> dispatcherProvider;

    @Override
    public Object get() {
        StaticContentViewModel vm = new StaticContentViewModel(staticContentRepositoryProvider.get());
        // The locale manager is assigned after construction, so it is not yet set while the view
        // model's constructor runs.
        vm.localeManager = dispatcherProvider.get();
        return vm;
    }

    public StaticContentViewModelFactory(Provider<StaticContentRepository> staticContentRepositoryProvider, Provider<LocaleSwitcher> dispatcherProvider) {
        super();
        this.staticContentRepositoryProvider = staticContentRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }
}
