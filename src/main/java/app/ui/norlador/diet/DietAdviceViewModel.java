/*
 * Adds nothing to BaseViewModel; all its state and behaviour are inherited.
 */
package app.ui.norlador.diet;

import app.progress.BaseViewModel;

public final class DietAdviceViewModel extends BaseViewModel {
}
