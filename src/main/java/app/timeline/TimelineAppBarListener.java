/*
 * Ties the timeline header fade to how far the app bar has collapsed. As the app bar scrolls, the
 * welcome message and the invitation text take an alpha equal to the fraction of the scroll range
 * that is still shown, and the toolbar title's visibility is switched on that same fraction. State
 * changes reported by the base listener are only logged through Timber.
 */
package app.timeline;

import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.ViewIds;
import jp.quaneria.common.widget.AppBarStateChangeListener;
import jp.quaneria.ui.timeline.TimelineFragment;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class TimelineAppBarListener extends AppBarStateChangeListener {

    public final TimelineFragment fragment;

    public TimelineAppBarListener(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override // jp.quaneria.common.widget.AppBarStateChangeListener
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        Intrinsics.checkParameterIsNotNull(appBarLayout, "appBarLayout");
        Intrinsics.checkParameterIsNotNull(state, "state");
        Timber.d("State: " + state.name());
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        Intrinsics.checkParameterIsNotNull(appBarLayout, "appBarLayout");
        super.onOffsetChanged(appBarLayout, i);
        // The offset runs from 0 when the bar is fully expanded down to minus the total scroll
        // range when it is fully collapsed. With a range of 200, an offset of -50 gives (200 - 50)
        // / 200 = 0.75, and an offset of -200 gives 0.
        float totalScrollRange = ((float) (appBarLayout.getTotalScrollRange() + i)) / ((float) appBarLayout.getTotalScrollRange());
        // requireView throws IllegalStateException when the fragment has no view, so offset
        // callbacks must only arrive while the view exists. Each lookup also throws if the layout
        // lacks that id.
        TextView textView = (TextView) this.fragment.requireView().findViewById(ViewIds.text_welcome_message);
        Intrinsics.checkExpressionValueIsNotNull(textView, "text_welcome_message");
        textView.setAlpha(totalScrollRange);
        TextView textView2 = (TextView) this.fragment.requireView().findViewById(ViewIds.text_invitation);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "text_invitation");
        textView2.setAlpha(totalScrollRange);
        TextView textView3 = (TextView) this.fragment.requireView().findViewById(ViewIds.title_toolbar);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "title_toolbar");
        // The toolbar title shows only once the app bar is fully collapsed
        textView3.setVisibility(totalScrollRange == 0.0f ? 0 : 8);
    }
}
