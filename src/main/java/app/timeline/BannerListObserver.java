/*
 * Forwards each banner list emitted through LiveData to the timeline banner fragment. The list
 * size goes to updateBannerVisibility first, and then the list itself goes to setupBanner.
 */
package app.timeline;

import java.util.List;

import jp.quaneria.ui.timeline.TimelineBannerFragment;

import androidx.lifecycle.Observer;

public final class BannerListObserver<T> implements Observer<T> {

    public final TimelineBannerFragment fragment;

    public BannerListObserver(TimelineBannerFragment timelineBannerFragment) {
        this.fragment = timelineBannerFragment;
    }

    @Override
    public final void onChanged(T t) {
        List list = (List) t;
        this.fragment.updateBannerVisibility(list.size());
        this.fragment.setupBanner(list);
    }
}
