package app.mycoach.exercise.sync;

import androidx.navigation.NavController;

import jp.quaneria.R;
import jp.quaneria.ui.mycoach.activity.exerciseinfo.ExerciseInfoFragment;

import kotlin.Pair;

import n0.a.b.a.a;

import o0.r.u;
import o0.u.s;

import org.joda.time.DateTime;

import q0.g.d.w.h;

public final class ExerciseInfoObserver<T> implements u {
   public final ExerciseInfoFragment fragment;

   /**
    * Only the pair's second element is used, as a String for the action title. A non-String value
    * there fails the cast.
    */
   @Override
   public void a(Object value) {
      Pair pair = (Pair)value;
      NavController controller = this.fragment.getViewModel().navigationEvent.getValue();
      // With no controller, navigation is skipped, but the title message below is still shown.
      if(controller != null) {
         int destinationId = R.id.activityDashboardFragment;
         Pair[] pairs = new Pair[1];
         DateTime date = this.fragment.getNavArgs().date;
         Pair datePair = new Pair("date", date);
         pairs[0] = datePair;
         // Returns to the dashboard with this screen's date as the "date" argument.
         controller.a(destinationId, a.b(pairs), new s(false, R.id.activityDashboardFragment, true, -1, -1, -1, -1), null);
      }

      h.a(this.fragment, ExerciseInfoFragment.getActionTitle(this.fragment, (String)pair.getSecond()), null, 2);
   }


   public ExerciseInfoObserver(ExerciseInfoFragment fragment) {
      this.fragment = fragment;
   }
}
