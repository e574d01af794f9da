/*
 * An empty view model; all of its state and behaviour come from BaseViewModel.
 */
package app.ui.norlador.reference;

import app.progress.BaseViewModel;

public final class ReferenceViewModel extends BaseViewModel {
}
