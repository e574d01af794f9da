package app.welcome.consent;

import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import u0.k.b.g;

/**
 * Holds the preference store that the consent click resets.
 */
public final class ConsentViewModel extends BaseViewModel {
    public final PreferenceStore2 preferenceHelper;

    public ConsentViewModel(PreferenceStore2 preferenceHelper) {
        g.d(preferenceHelper, "preferenceHelper");
        this.preferenceHelper = preferenceHelper;
    }
}
