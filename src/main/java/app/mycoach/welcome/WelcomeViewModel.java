/*
 * Holds no state of its own; everything comes from BaseViewModel.
 */
package app.mycoach.welcome;

import app.progress.BaseViewModel;

public final class WelcomeViewModel extends BaseViewModel {
}
