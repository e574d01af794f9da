/*
 * Responds to each emitted Pair by returning to the activity dashboard for the fragment's date,
 * then shows a toast. The navigation happens only when the bottom navigation manager currently
 * holds a NavController, but the toast is always shown. The toast text comes from the pair's
 * second element, passed through ExerciseInfoFragment.getActionTitle.
 */
package app.mycoach.exercise.sync;

import androidx.navigation.NavController;

import jp.quaneria.R;
import jp.quaneria.ui.mycoach.activity.exerciseinfo.ExerciseInfoFragment;

import kotlin.Pair;

import androidx.core.os.BundleKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavOptions;

import org.joda.time.DateTime;

import app.health.ToastsKt;

public final class ExerciseInfoObserver<T> implements Observer {
   public final ExerciseInfoFragment fragment;

   @Override
   public void onChanged(Object value) {
      Pair pair = (Pair)value;
      // A null controller skips the navigation but still lets the toast run.
      NavController controller = this.fragment.getBottomNavigationManager().navControllerLiveData.getValue();
      if(controller != null) {
         int destinationId = R.id.activityDashboardFragment;
         Pair[] pairs = new Pair[1];
         // The date comes from the fragment's own nav args, so the dashboard opens on the same
         // day.
         DateTime date = this.fragment.getNavArgs().date;
         Pair datePair = new Pair("date", date);
         pairs[0] = datePair;
         // popUpTo the dashboard, inclusive, removes the existing dashboard entry and everything
         // above it before the new one is pushed; -1 for each animation means no animation
         // resource.
         controller.navigate(destinationId, BundleKt.bundleOf(pairs), new NavOptions.Builder().setLaunchSingleTop(false).setPopUpTo(R.id.activityDashboardFragment, true).setEnterAnim(-1).setExitAnim(-1).setPopEnterAnim(-1).setPopExitAnim(-1).build(), null);
      }

      // The second element is cast to String, so any other type fails here with
      // ClassCastException.
      ToastsKt.showToast(this.fragment, ExerciseInfoFragment.getActionTitle(this.fragment, (String)pair.getSecond()));
   }


   public ExerciseInfoObserver(ExerciseInfoFragment fragment) {
      this.fragment = fragment;
   }
}
