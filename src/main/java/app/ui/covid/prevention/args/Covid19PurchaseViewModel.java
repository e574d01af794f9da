/*
 * Adds nothing to BaseViewModel; all its state and behaviour are inherited.
 */
package app.ui.covid.prevention.args;

import app.progress.BaseViewModel;

public final class Covid19PurchaseViewModel extends BaseViewModel {
}
