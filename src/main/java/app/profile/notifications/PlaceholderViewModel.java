/*
 * A view model with no members of its own; all behaviour comes from BaseViewModel.
 */
package app.profile.notifications;

import app.progress.BaseViewModel;

public final class PlaceholderViewModel extends BaseViewModel {
}
