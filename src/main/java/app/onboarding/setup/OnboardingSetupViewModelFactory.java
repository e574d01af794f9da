/*
 * Dagger factory that creates a new OnboardingSetupViewModel on each get call. Because that
 * constructor records onboarding as done, every get call writes the flag through the
 * PreferenceStore2 taken from the first provider. The LocaleSwitcher from the second provider is
 * assigned afterwards.
 */
package app.onboarding.setup;

import app.preferences.PreferenceStore2;

import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingSetupViewModelFactory implements Factory {
    public final Provider<LocaleSwitcher> analyticsProvider;
    public final Provider<PreferenceStore2> preferenceHelperProvider;

    public OnboardingSetupViewModelFactory(Provider<PreferenceStore2> provider, Provider<LocaleSwitcher> provider2) {
        this.preferenceHelperProvider = provider;
        this.analyticsProvider = provider2;
    }

    @Override
    public Object get() {
        Object obj = this.preferenceHelperProvider.get();
        OnboardingSetupViewModel onboardingSetupViewModel = new OnboardingSetupViewModel((PreferenceStore2) obj);
        onboardingSetupViewModel.localeManager = (LocaleSwitcher) this.analyticsProvider.get();
        return onboardingSetupViewModel;
    }
}
