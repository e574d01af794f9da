/*
 * Handles a dialog button click by calling ExerciseInfoFragment.submitActivityNow with the
 * fragment given at construction.
 */
package app.mycoach.exercise.sync;

import android.content.DialogInterface;

import jp.quaneria.ui.mycoach.activity.exerciseinfo.ExerciseInfoFragment;

public final class ExerciseInfoDeleteListener implements DialogInterface.OnClickListener {
   public final ExerciseInfoFragment fragment;

   @Override
   public final void onClick(DialogInterface it, int id) {
      ExerciseInfoFragment.submitActivityNow(this.fragment);
   }

   public ExerciseInfoDeleteListener(ExerciseInfoFragment fragment) {
      this.fragment = fragment;
   }
}
