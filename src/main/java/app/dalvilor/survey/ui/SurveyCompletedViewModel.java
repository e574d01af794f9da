/*
 * A view model that adds nothing to BaseViewModel; its factory assigns localeManager.
 */
package app.dalvilor.survey.ui;

import app.progress.BaseViewModel;

public final class SurveyCompletedViewModel extends BaseViewModel {
}
