/*
 * Handles two controls on the exercise info screen. Mode 1 asks the fragment to show its delete
 * confirmation; mode 0 opens a time picker for the exercise duration. The picker is first looked
 * up in the parent fragment manager under TimePickerDialogFragment's TAG and reused if found.
 * Otherwise a new one is created with the current duration in its arguments. On both paths the
 * fragment is set as the picker's listener before it is shown.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import jp.quaneria.common.TimePickerDialogFragment;
import jp.quaneria.data.network.mycoach.activity.Activity;
import jp.quaneria.ui.mycoach.activity.exerciseinfo.ExerciseInfoFragment;
import kotlin.Lazy;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseTimePickerClickListener implements View.OnClickListener {
    public final int mode;
    public final Object fragment;

    public ExerciseTimePickerClickListener(int i, Object obj) {
        this.mode = i;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                ExerciseInfoFragment.showDeleteConfirmDialog((ExerciseInfoFragment) this.fragment);
            } else {
                // Any mode other than 0 and 1 throws a NullPointerException.
                throw null;
            }
        } else {
            FragmentManager fragmentManager = ((ExerciseInfoFragment) this.fragment).getParentFragmentManager();
            TimePickerDialogFragment.Companion companion = TimePickerDialogFragment.Companion;
            String tagLazy = companion.getTAG();
            TimePickerDialogFragment.Companion companion2 = TimePickerDialogFragment.Companion;
            Fragment existing = fragmentManager.findFragmentByTag(tagLazy);
            TimePickerDialogFragment timePickerDialogFragment = null;
            // A fragment registered under that tag but of another type is treated as absent, and a
            // new picker is created.
            if (!(existing instanceof TimePickerDialogFragment)) {
                existing = null;
            }
            if (existing == null) {
                TimePickerDialogFragment.Companion companion3 = TimePickerDialogFragment.Companion;
                Activity activity = ((ExerciseInfoFragment) this.fragment).activity;
                if (activity != null) {
                    // The duration is put into the arguments under "duration" only when a picker
                    // is created; a reused picker keeps the arguments it was created with.
                    int duration = activity.getDuration();
                    Bundle bundle = new Bundle();
                    bundle.putInt("duration", duration);
                    TimePickerDialogFragment timePickerDialogFragment2 = new TimePickerDialogFragment();
                    timePickerDialogFragment2.setArguments(bundle);
                    timePickerDialogFragment = timePickerDialogFragment2;
                } else {
                    // Reached when the fragment's activity field is still unset: this throws
                    // UninitializedPropertyAccessException rather than opening a picker without a
                    // duration.
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else {
                timePickerDialogFragment = (TimePickerDialogFragment) existing;
            }
            // Set on both paths, so a picker found by tag also reports its result to this
            // fragment.
            timePickerDialogFragment.setListener((ExerciseInfoFragment) this.fragment);
            // Skipping show for a picker already added keeps a repeated tap from adding the same
            // dialog a second time.
            if (!timePickerDialogFragment.isAdded()) {
                FragmentManager fragmentManager2 = ((ExerciseInfoFragment) this.fragment).getParentFragmentManager();
                TimePickerDialogFragment.Companion companion4 = TimePickerDialogFragment.Companion;
                String tagLazy2 = companion4.getTAG();
                TimePickerDialogFragment.Companion companion5 = TimePickerDialogFragment.Companion;
                timePickerDialogFragment.show(fragmentManager2, tagLazy2);
            }
        }
    }
}
