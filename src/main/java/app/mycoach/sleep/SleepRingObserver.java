/*
 * Binds the ring data pair to the sleep dashboard. The daily totals go to the fragment's chart,
 * and today's minute total updates the top activity ring as a SLEEP ring labelled TODAY.
 */
package app.mycoach.sleep;

import java.util.List;

import app.binding.ViewIds;

import jp.quaneria.common.widget.ActivityRing;
import jp.quaneria.common.widget.RingType;
import jp.quaneria.ui.mycoach.sleep.SleepDashboardFragment;

import kotlin.Pair;

import androidx.lifecycle.Observer;

public final class SleepRingObserver<T> implements Observer<T> {
    public final SleepDashboardFragment fragment;

    public SleepRingObserver(SleepDashboardFragment sleepDashboardFragment) {
        this.fragment = sleepDashboardFragment;
    }

    @Override
    public void onChanged(T o) {
        Pair pair = (Pair) o;
        // The second element is the list of seven daily minute totals built by
        // SleepResponseObserver, starting with the oldest day.
        this.fragment.bindChart((List) pair.getSecond());
        ((ActivityRing) this.fragment._$_findCachedViewById(ViewIds.ring_my_coach_sub_dashboard_top)).updateRing(((Number) pair.getFirst()).intValue(),
                480.0, RingType.SLEEP, "TODAY");
    }
}
