/*
 * Holds the preference store for the consent screen and rejects a null store at construction, so
 * the click listener can call it without a null check.
 */
package app.welcome.consent;

import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentViewModel extends BaseViewModel {
    public final PreferenceStore2 preferenceHelper;

    public ConsentViewModel(PreferenceStore2 preferenceHelper) {
        Intrinsics.checkParameterIsNotNull(preferenceHelper, "preferenceHelper");
        this.preferenceHelper = preferenceHelper;
    }
}
