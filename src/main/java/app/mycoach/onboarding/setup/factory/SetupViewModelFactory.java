package app.mycoach.onboarding.setup.factory;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

public final class SetupViewModelFactory implements r0.b.b {
    public final t0.a.a<LocaleSwitcher> preferenceStoreProvider;

    public SetupViewModelFactory(t0.a.a<LocaleSwitcher> preferenceStoreProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    /**
     * Each call returns a new SetupViewModel. The locale switcher is set after construction
     * because the constructor takes no arguments.
     */
    @Override
    public Object get() {
        BaseViewModel instance = new SetupViewModel();
        instance.localeSwitcher = preferenceStoreProvider.get();
        return instance;
    }
}
