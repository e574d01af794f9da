/*
 * Reacts to pairs of two Booleans from the weight screen. When the first value is true, it shows a
 * toast whose text the fragment picks from the second value, then navigates to the weight
 * dashboard for the fragment's argument date. A false first value does nothing.
 */
package app.mycoach.weight;

import androidx.lifecycle.Observer;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import jp.quaneria.R;
import jp.quaneria.ui.mycoach.weight.AdjustWeightFragment;

import kotlin.Pair;

public final class AdjustWeightObserver<T> implements Observer<T> {
    public final AdjustWeightFragment fragment;

    public AdjustWeightObserver(AdjustWeightFragment adjustWeightFragment) {
        this.fragment = adjustWeightFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(T o) {
        Pair it = (Pair) o;
        // A null first value throws on unboxing; the second value is unboxed only when the first
        // is true.
        if (((Boolean) it.getFirst()).booleanValue()) {
            AdjustWeightFragment adjustWeightFragment = this.fragment;
            // show the result message
            app.health.ToastsKt.showToast(adjustWeightFragment, adjustWeightFragment.toastMessage(((Boolean) it.getSecond()).booleanValue()));
            // go back to the weight dashboard for the same date
            NavController controller = this.fragment.getBottomNavigationManager().navControllerLiveData.getValue();
            // Without a current NavController only the toast is shown.
            if (controller != null) {
                // popUpTo the dashboard with inclusive set to true removes the existing dashboard
                // entry, so the back stack keeps a single copy.
                controller.navigate(R.id.myweightdashboardfragment, androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("date", this.fragment.getArgs().date)}), new androidx.navigation.NavOptions.Builder().setLaunchSingleTop(false).setPopUpTo(R.id.myweightdashboardfragment, true).build(), (Navigator.Extras) null);
            }
        }
    }
}
