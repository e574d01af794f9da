package share;

import jp.quaneria.QuaneRiaApp;

import app.progress.BaseViewModel;

/**
 * Holds the application instance given at construction and has no other state.
 */
public final class ShareViewModel extends BaseViewModel {

    public final QuaneRiaApp context;

    /**
     * Constructor for Share viewmodel
     *
     * @param context application instance
     */
    public ShareViewModel(QuaneRiaApp context) {
        this.context = context;
    }
}
