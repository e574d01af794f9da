/*
 * Empty view model that adds no fields or behaviour to BaseViewModel.
 */
package app.ui.covid.prevention.args;

import app.progress.BaseViewModel;

public final class Covid19PurchaseEmptyViewModel extends BaseViewModel {
}
