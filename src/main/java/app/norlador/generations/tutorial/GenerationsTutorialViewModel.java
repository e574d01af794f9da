/*
 * Empty view model for the generations tutorial; all behaviour comes from BaseViewModel.
 */
package app.norlador.generations.tutorial;

import app.progress.BaseViewModel;

public final class GenerationsTutorialViewModel extends BaseViewModel {
}
