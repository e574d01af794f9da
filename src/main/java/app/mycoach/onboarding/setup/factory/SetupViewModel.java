/*
 * A view model with no members beyond those of BaseViewModel.
 */
package app.mycoach.onboarding.setup.factory;

import app.progress.BaseViewModel;

public final class SetupViewModel extends BaseViewModel {
}
