/*
 * Base view model subclass that adds no state or behaviour of its own.
 */
package app.ui.login.loading;

import app.progress.BaseViewModel;

public final class LoadingFragment extends BaseViewModel {
    public LoadingFragment() {
        super();
    }
}
