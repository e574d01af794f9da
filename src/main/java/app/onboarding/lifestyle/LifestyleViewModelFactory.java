/*
 * Dagger factory that produces a new MyCoachOnboardingLifestyleViewModel on each get call. It
 * constructs it from the PreferenceStore2 provider, then sets the LocaleSwitcher from the second
 * provider on localeManager once the object exists.
 */
package app.onboarding.lifestyle;

import jp.quaneria.ui.mycoach.onboarding.lifestyle.MyCoachOnboardingLifestyleViewModel;

import app.preferences.PreferenceStore2;

import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifestyleViewModelFactory implements Factory {
    public final Provider<LocaleSwitcher> analyticsProvider;
    public final Provider<PreferenceStore2> preferenceHelperProvider;

    public LifestyleViewModelFactory(Provider<PreferenceStore2> provider, Provider<LocaleSwitcher> provider2) {
        this.preferenceHelperProvider = provider;
        this.analyticsProvider = provider2;
    }

    @Override
    public Object get() {
        Object obj = this.preferenceHelperProvider.get();
        MyCoachOnboardingLifestyleViewModel myCoachOnboardingLifestyleViewModel = new MyCoachOnboardingLifestyleViewModel((PreferenceStore2) obj);
        // This factory has not yet set the field while the constructor runs.
        myCoachOnboardingLifestyleViewModel.localeManager = (LocaleSwitcher) this.analyticsProvider.get();
        return myCoachOnboardingLifestyleViewModel;
    }
}
