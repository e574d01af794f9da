package app.mycoach.welcome.ui;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

public final class WelcomeViewModelFactoryImpl implements r0.b.b {

    public final t0.a.a<PreferenceStore2> preferenceHelperProvider;
    public final t0.a.a<LocaleSwitcher> preferenceStoreProvider;

    public WelcomeViewModelFactoryImpl(t0.a.a<PreferenceStore2> preferenceHelperProvider, t0.a.a<LocaleSwitcher> preferenceStoreProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    /**
     * Builds a new WelcomeViewModelImpl on each call. The preference store goes to the
     * constructor, and the locale switcher is assigned afterwards on the base type.
     */
    @Override
    public Object get() {
        BaseViewModel instance = new WelcomeViewModelImpl(preferenceHelperProvider.get());
        instance.localeSwitcher = preferenceStoreProvider.get();
        return instance;
    }
}
