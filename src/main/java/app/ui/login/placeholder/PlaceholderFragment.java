/*
 * Base view model subclass that adds no state or behaviour of its own.
 */
package app.ui.login.placeholder;

import app.progress.BaseViewModel;

public final class PlaceholderFragment extends BaseViewModel {
    public PlaceholderFragment() {
        super();
    }
}
