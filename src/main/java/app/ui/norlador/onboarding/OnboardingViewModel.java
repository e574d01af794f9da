/*
 * An empty view model; all of its state and behaviour come from BaseViewModel.
 */
package app.ui.norlador.onboarding;

import app.progress.BaseViewModel;

public final class OnboardingViewModel extends BaseViewModel {

}
