/*
 * Onboarding view model with no members of its own; OnBoardPageFactory sets its inherited
 * localeManager.
 */
package onboard.pager;

import app.progress.BaseViewModel;

public final class OnBoardPage extends BaseViewModel {
}
