/*
 * A Dagger factory that creates a new OnboardingViewModel on each get call. It then assigns the
 * locale switcher from its provider to the view model's inherited localeManager field.
 */
package app.ui.norlador.onboarding;

import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * View model factory for [OnboardingViewModel]
 */
public final class OnboardingViewModelFactory implements Factory<OnboardingViewModel> {

    public final Provider<LocaleSwitcher> repositoryProvider;

    /**
     * Constructor for View model factory
     */
    public OnboardingViewModelFactory(Provider<LocaleSwitcher> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public OnboardingViewModel get() {
        OnboardingViewModel onboardingViewModel = new OnboardingViewModel();
        // Field assignment after construction is the only injection path, because the view model
        // takes no constructor arguments.
        onboardingViewModel.localeManager = repositoryProvider.get();
        return onboardingViewModel;
    }
}
