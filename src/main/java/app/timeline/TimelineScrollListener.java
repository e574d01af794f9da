/*
 * Starts loading more recommended timeline items when the list can no longer scroll down.
 */
package app.timeline;

import androidx.recyclerview.widget.RecyclerView;

import jp.quaneria.ui.timeline.TimelineFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineScrollListener extends RecyclerView.OnScrollListener {

    public final TimelineFragment fragment;

    public TimelineScrollListener(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        // canScrollVertically(1) is false at the bottom of the list. Clearing isReady before
        // loadRecommended stops repeated scroll-state events from starting another load until the
        // flag is set true again.
        if (!recyclerView.canScrollVertically(1)) {
            if (this.fragment.isReady) {
                this.fragment.isReady = false;
                this.fragment.loadRecommended();
            }
        }
    }
}
