/*
 * Base view model subclass that adds no state or behaviour of its own.
 */
package app.ui.login.start.placeholder;

import app.progress.BaseViewModel;

public final class RakutenPlaceholderFragment extends BaseViewModel {
    public RakutenPlaceholderFragment() {
        super();
    }
}
