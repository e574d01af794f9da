package app.norlador.kitlist;

import androidx.lifecycle.Observer;

import jp.quaneria.ui.norlador.NorlaDorViewModel;

public final class WebLinkObserver<T> implements Observer<T> {

    public final AllKitsFragment fragment;

    @Override
    public final void onChanged(T it) {
        // The observed values must be strings. The URL and the current language go through
        // withLanguage before it is opened.
        String url = (String) it;
        fragment.getActivityNavigator().openUrl(fragment.getContext(), WebLinkKt.withLanguage(url, ((NorlaDorViewModel) fragment.getViewModel()).getLocaleManager().getLanguage()));
    }

    public WebLinkObserver(AllKitsFragment allKitsFragment) {
        this.fragment = allKitsFragment;
    }
}
