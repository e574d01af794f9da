/*
 * Adds nothing to BaseViewModel; all its state and behaviour are inherited.
 */
package app.ui.norlador.generations.report;

import app.progress.BaseViewModel;

public final class GenerationsReportViewModel extends BaseViewModel {
}
