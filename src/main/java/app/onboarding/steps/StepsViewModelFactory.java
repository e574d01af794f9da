/*
 * Dagger factory that returns a new StepsViewModel on each get call. The PreferenceStore2 from the
 * first provider goes to the constructor, which also builds the Google Fit options, and the
 * LocaleSwitcher from the second provider is assigned to localeManager afterwards.
 */
package app.onboarding.steps;

import app.preferences.PreferenceStore2;

import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepsViewModelFactory implements Factory {
    public final Provider<LocaleSwitcher> analyticsProvider;
    public final Provider<PreferenceStore2> preferenceHelperProvider;

    public StepsViewModelFactory(Provider<PreferenceStore2> provider, Provider<LocaleSwitcher> provider2) {
        this.preferenceHelperProvider = provider;
        this.analyticsProvider = provider2;
    }

    @Override
    public Object get() {
        Object obj = this.preferenceHelperProvider.get();
        StepsViewModel stepsViewModel = new StepsViewModel((PreferenceStore2) obj);
        stepsViewModel.localeManager = (LocaleSwitcher) this.analyticsProvider.get();
        return stepsViewModel;
    }
}
