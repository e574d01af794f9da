/*
 * View model for the completed screen, adding no state or behaviour to BaseViewModel.
 */
package app.product.survey;

import app.progress.BaseViewModel;

public final class QuestionnaireCompletedViewModel extends BaseViewModel {
}
