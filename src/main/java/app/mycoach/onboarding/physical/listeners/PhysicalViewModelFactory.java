/*
 * Dagger factory for MyCoachOnboardingPhysicalViewModel. Each get call takes a UserRepository and
 * a PreferenceStore2 from their providers and passes them to the constructor in that order. It
 * then assigns the LocaleSwitcher from the third provider to the localeManager field and returns a
 * new instance every time.
 */
package app.mycoach.onboarding.physical.listeners;

import jp.quaneria.data.network.user.UserRepository;
import jp.quaneria.ui.mycoach.onboarding.physical.MyCoachOnboardingPhysicalViewModel;

import app.preferences.PreferenceStore2;

import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhysicalViewModelFactory implements Factory {
    public final Provider<LocaleSwitcher> analyticsProvider;
    public final Provider<PreferenceStore2> preferenceHelperProvider;
    public final Provider<UserRepository> userRepositoryProvider;

    /**
     * The parameter order is repository, preferences, locale, matching the field assignments
     * below, so callers must pass the providers in that order.
     */
    public PhysicalViewModelFactory(Provider<UserRepository> provider, Provider<PreferenceStore2> provider2, Provider<LocaleSwitcher> provider3) {
        this.userRepositoryProvider = provider;
        this.preferenceHelperProvider = provider2;
        this.analyticsProvider = provider3;
    }

    @Override
    public Object get() {
        Object obj = this.userRepositoryProvider.get();
        Object obj2 = this.preferenceHelperProvider.get();
        MyCoachOnboardingPhysicalViewModel myCoachOnboardingPhysicalViewModel = new MyCoachOnboardingPhysicalViewModel((UserRepository) obj, (PreferenceStore2) obj2);
        myCoachOnboardingPhysicalViewModel.localeManager = (LocaleSwitcher) this.analyticsProvider.get();
        return myCoachOnboardingPhysicalViewModel;
    }
}
