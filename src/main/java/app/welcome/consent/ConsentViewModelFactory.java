/*
 * Builds a ConsentViewModel. The preference store from its provider goes to the constructor, and
 * the locale switcher is assigned to the localeManager field afterwards.
 */
package app.welcome.consent;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;

public final class ConsentViewModelFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<PreferenceStore2> preferenceHelperProvider;

    public final javax.inject.Provider<LocaleSwitcher> localeManagerProvider;

    public ConsentViewModelFactory(javax.inject.Provider<PreferenceStore2> preferenceHelperProvider, javax.inject.Provider<LocaleSwitcher> localeManagerProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    @Override
    public Object get() {
        ConsentViewModel consentViewModel = new ConsentViewModel(this.preferenceHelperProvider.get());
        // Each call to get fetches both providers again and returns a new view model, with the
        // switcher already set before the view model is handed out.
        consentViewModel.localeManager = this.localeManagerProvider.get();
        return consentViewModel;
    }
}
