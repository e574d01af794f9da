/*
 * An empty view model; all of its state and behaviour come from BaseViewModel.
 */
package about;

import app.progress.BaseViewModel;

public final class AboutViewModel extends BaseViewModel {

}
