package app.timeline;

import java.util.List;

import jp.quaneria.ui.timeline.TimelineBannerFragment;

import o0.r.u;

public final class BannerListObserver<T> implements u<T> {

    public final TimelineBannerFragment fragment;

    public BannerListObserver(TimelineBannerFragment timelineBannerFragment) {
        this.fragment = timelineBannerFragment;
    }

    @Override
    public final void a(T t) {
        // A value that is not a List throws ClassCastException. A null value fails at size().
        List list = (List) t;
        this.fragment.setItemCount(list.size());
        this.fragment.setItems(list);
    }
}
