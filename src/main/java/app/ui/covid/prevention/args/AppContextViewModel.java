/*
 * View model that keeps the application instance given to its constructor in a public final field
 * and adds no other behaviour to BaseViewModel.
 */
package app.ui.covid.prevention.args;

import app.progress.BaseViewModel;

import jp.quaneria.QuaneRiaApp;

public final class AppContextViewModel extends BaseViewModel {
    public final QuaneRiaApp context;

    public AppContextViewModel(QuaneRiaApp context) {
        super();
        this.context = context;
    }
}
