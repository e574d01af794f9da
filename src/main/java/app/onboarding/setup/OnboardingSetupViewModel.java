/*
 * View model for the setup step whose only work is to mark onboarding as done in the preference
 * store as soon as it is constructed.
 */
package app.onboarding.setup;

import app.progress.BaseViewModel;

import app.preferences.PreferenceStore2;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingSetupViewModel extends BaseViewModel {
    public OnboardingSetupViewModel(PreferenceStore2 preferenceStore2) {
        Intrinsics.checkParameterIsNotNull(preferenceStore2, "preferenceHelper");
        preferenceStore2.setOnboardingDone(true);
    }
}
