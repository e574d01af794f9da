/*
 * Adds nothing to BaseViewModel; all its state and behaviour are inherited.
 */
package app.ui.norlador.generations.share;

import app.progress.BaseViewModel;

public final class GenerationsShareViewModel extends BaseViewModel {
}
