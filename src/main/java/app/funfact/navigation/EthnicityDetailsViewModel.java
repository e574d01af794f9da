/*
 * A view model with no members of its own; everything it does comes from BaseViewModel.
 */
package app.funfact.navigation;

import app.progress.BaseViewModel;

public final class EthnicityDetailsViewModel extends BaseViewModel {
}
