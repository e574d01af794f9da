package app.welcome.consent;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;

/**
 * Each call to get() builds a new ConsentViewModel. The locale manager is set afterwards because
 * the constructor takes only the preference store.
 */
public final class ConsentViewModelFactory implements r0.b.b {

    public final t0.a.a<PreferenceStore2> preferenceHelperProvider;

    public final t0.a.a<LocaleSwitcher> localeManagerProvider;

    public ConsentViewModelFactory(t0.a.a<PreferenceStore2> preferenceHelperProvider, t0.a.a<LocaleSwitcher> localeManagerProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    @Override
    public Object get() {
        ConsentViewModel consentViewModel = new ConsentViewModel(this.preferenceHelperProvider.get());
        consentViewModel.localeManager = this.localeManagerProvider.get();
        return consentViewModel;
    }
}
