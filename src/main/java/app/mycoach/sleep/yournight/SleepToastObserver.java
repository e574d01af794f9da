/*
 * Turns (record id, operation) events into a toast and a return to the dashboard. It acts only
 * when the id equals the fragment's recordId, so events for other records are ignored. The
 * operation string picks the message: "insert" and "update" have their own texts, and every other
 * value gets the delete text. After the toast it navigates to the sleep dashboard with the
 * fragment's nav-arg date.
 */
package app.mycoach.sleep.yournight;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import jp.quaneria.R;
import jp.quaneria.ui.mycoach.sleep.yournight.YourNightFragment;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class SleepToastObserver<T> implements Observer<T> {
    public final YourNightFragment fragment;

    public SleepToastObserver(YourNightFragment yourNightFragment) {
        this.fragment = yourNightFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        Pair pair = (Pair) t;
        // Intrinsics.areEqual counts two nulls as equal, so a null id matches a null recordId.
        if (Intrinsics.areEqual((String) pair.getFirst(), this.fragment.recordId)) {
            YourNightFragment yourNightFragment = this.fragment;
            String operation = (String) pair.getSecond();
            String message;
            if ("insert".equals(operation)) {
                message = yourNightFragment.getString(R.string.toast_add_sleep);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.toast_add_sleep)");
            } else if ("update".equals(operation)) {
                message = yourNightFragment.getString(R.string.toast_update_sleep);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.toast_update_sleep)");
            } else {
                message = yourNightFragment.getString(R.string.toast_delete_sleep);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.toast_delete_sleep)");
            }
            // show the result message
            app.health.ToastsKt.showToast(yourNightFragment, message);
            // go back to the sleep dashboard for the same date
            NavController currentController = this.fragment.getBottomNavigationManager().navControllerLiveData.getValue();
            // With no current NavController the toast is still shown, but no navigation happens.
            if (currentController != null) {
                // popUpTo with inclusive set to true pops up to and including any existing
                // dashboard entry, so the new dashboard replaces it instead of stacking a second
                // copy.
                currentController.navigate(R.id.sleepDashboardFragment, androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("date", this.fragment.getNavArgs().date)}), new androidx.navigation.NavOptions.Builder().setLaunchSingleTop(false).setPopUpTo(R.id.sleepDashboardFragment, true).build(), (Navigator.Extras) null);
            }
        }
    }
}
