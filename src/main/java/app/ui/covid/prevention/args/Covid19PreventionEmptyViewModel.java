/*
 * Empty view model that adds nothing to BaseViewModel; Covid19PreventionViewModelFactory creates
 * it.
 */
package app.ui.covid.prevention.args;

import app.progress.BaseViewModel;

public final class Covid19PreventionEmptyViewModel extends BaseViewModel {
}
