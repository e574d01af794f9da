/*
 * Empty view model that adds nothing to BaseViewModel; Covid19CategoryViewModelFactory creates it.
 */
package app.ui.covid.prevention.args;

import app.progress.BaseViewModel;

public final class Covid19CategoryEmptyViewModel extends BaseViewModel {
}
