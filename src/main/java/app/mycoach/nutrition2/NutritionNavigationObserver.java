/*
 * LiveData observer for the nutrition info screen that receives a Pair and shows a toast built
 * from the pair's second element. It then navigates to the nutrition dashboard, passing along the
 * date this screen was opened with. If the navigation controller has not been published yet, only
 * the toast appears.
 */
package app.mycoach.nutrition2;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import jp.quaneria.R;
import jp.quaneria.ui.mycoach.nutrition.nutritioninfo.NutritionInfoFragment;

import kotlin.Pair;

import org.joda.time.DateTime;

public final class NutritionNavigationObserver<T> implements Observer {
    public final NutritionInfoFragment fragment;

    @Override
    public void onChanged(Object obj) {
        Pair pair = (Pair) obj;
        NutritionInfoFragment fragment = this.fragment;
        app.health.ToastsKt.showToast(fragment, fragment.getToastMessage((String) pair.getSecond()));
        NavController navController = this.fragment.getBottomNavigationManager().navControllerLiveData.getValue();
        if (navController != null) {
            Pair[] pairArr = new Pair[1];
            DateTime dateTime = this.fragment.getArgs().date;
            // Reuses the date from this screen's own arguments, under the key date. Because
            // popUpTo is inclusive, the existing dashboard entry is also removed and a new one
            // takes its place.
            pairArr[0] = new Pair<>("date", dateTime);
            // Return to the dashboard, popping everything above it
            navController.navigate(R.id.nutritionDashboardFragment, androidx.core.os.BundleKt.bundleOf(pairArr),
                    new NavOptions.Builder().setLaunchSingleTop(false).setPopUpTo(R.id.nutritionDashboardFragment, true).setEnterAnim(-1).setExitAnim(-1).setPopEnterAnim(-1).setPopExitAnim(-1).build(), null);
        }
    }

    public NutritionNavigationObserver(NutritionInfoFragment nutritionInfoFragment) {
        this.fragment = nutritionInfoFragment;
    }
}
