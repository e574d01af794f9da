package app.mycoach.weight;

import androidx.lifecycle.Observer;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import jp.quaneria.R;
import jp.quaneria.ui.mycoach.weight.AdjustWeightFragment;

import kotlin.Pair;

/**
 * Handles Boolean pairs. When the first is true, it shows the message picked by the second and
 * returns to the weight dashboard.
 */
public final class AdjustWeightObserver<T> implements Observer {
    public final AdjustWeightFragment fragment;

    public AdjustWeightObserver(AdjustWeightFragment adjustWeightFragment) {
        this.fragment = adjustWeightFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object o) {
        Pair it = (Pair) o;
        // A false first value is ignored entirely. A null in either value throws when it is
        // unboxed.
        if (((Boolean) it.getFirst()).booleanValue()) {
            AdjustWeightFragment adjustWeightFragment = this.fragment;
            // show the result message
            q0.g.d.w.h.a(adjustWeightFragment, AdjustWeightFragment.getResultMessage(adjustWeightFragment, ((Boolean) it.getSecond()).booleanValue()), null, 2);
            // go back to the weight dashboard for the same date
            NavController controller = this.fragment.getViewModel().navigation.getValue();
            if (controller != null) {
                // Pops back to myweightdashboardfragment inclusively and opens it again with the
                // same date. This is skipped if no controller is set.
                controller.navigate(R.id.myweightdashboardfragment, n0.a.b.a.a.b(new Pair[]{new Pair<>("date", this.fragment.getNavArgs().date)}), new NavOptions(false, R.id.myweightdashboardfragment, true, -1, -1, -1, -1), (Navigator.Extras) null);
            }
        }
    }
}
