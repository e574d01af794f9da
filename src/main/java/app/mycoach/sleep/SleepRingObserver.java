package app.mycoach.sleep;

import java.util.List;

import app.binding.ViewIds;

import jp.quaneria.common.widget.ActivityRing;
import jp.quaneria.common.widget.RingType;
import jp.quaneria.ui.mycoach.sleep.SleepDashboardFragment;

import kotlin.Pair;

import o0.r.u;

public final class SleepRingObserver<T> implements u {
    public final SleepDashboardFragment fragment;

    public SleepRingObserver(SleepDashboardFragment sleepDashboardFragment) {
        this.fragment = sleepDashboardFragment;
    }

    @Override
    public void a(Object o) {
        // First is today's minutes and second the seven daily totals from SleepResponseObserver.
        Pair pair = (Pair) o;
        SleepDashboardFragment.bindChartFor(this.fragment, (List) pair.getSecond());
        // Progress is in minutes, so 480.0 here equals 8 hours.
        ActivityRing.setProgress$default((ActivityRing) this.fragment.findCachedView(ViewIds.ring_my_coach_sub_dashboard_top), ((Number) pair.getFirst()).intValue(),
                480.0, RingType.SLEEP, null, 8);
    }
}
