/*
 * A view model that adds nothing to BaseViewModel; its factory fills the inherited localeManager
 * field.
 */
package app.dalvilor.reward.settings.di;

import app.progress.BaseViewModel;

public final class RewardViewModel extends BaseViewModel {
}
