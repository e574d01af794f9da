package app.mycoach.welcome;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

public final class WelcomeViewModelFactory implements r0.b.b {
    public final t0.a.a<LocaleSwitcher> preferenceStoreProvider;

    public WelcomeViewModelFactory(t0.a.a<LocaleSwitcher> preferenceStoreProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    /**
     * Each call returns a new WelcomeViewModel. The locale switcher is set after construction
     * because the constructor takes no arguments.
     */
    @Override
    public Object get() {
        BaseViewModel instance = new WelcomeViewModel();
        instance.localeSwitcher = preferenceStoreProvider.get();
        return instance;
    }
}
