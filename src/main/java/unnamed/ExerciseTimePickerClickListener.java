package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import jp.quaneria.common.TimePickerDialogFragment;
import jp.quaneria.data.network.mycoach.activity.Activity;
import jp.quaneria.ui.mycoach.activity.exerciseinfo.ExerciseInfoFragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import o0.n.d.q_2;

/**
 * Mode 0 opens the duration time picker and mode 1 asks to confirm deletion. Any other mode throws
 * a NullPointerException on click.
 */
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
                throw null;
            }
        } else {
            q_2 fragmentManager = ((ExerciseInfoFragment) this.fragment).l();
            TimePickerDialogFragment companion = TimePickerDialogFragment.Companion;
            Lazy tagLazy = TimePickerDialogFragment.tag;
            TimePickerDialogFragment companion2 = TimePickerDialogFragment.Companion;
            // A fragment already registered under the picker's tag is reused, so repeated taps
            // don't add a second picker. A fragment of another type under that tag is ignored, and
            // a new picker is built.
            Fragment existing = fragmentManager.b((String) tagLazy.getValue());
            TimePickerDialogFragment timePickerDialogFragment = null;
            if (!(existing instanceof TimePickerDialogFragment)) {
                existing = null;
            }
            if (existing == null) {
                TimePickerDialogFragment companion3 = TimePickerDialogFragment.Companion;
                Activity activity = ((ExerciseInfoFragment) this.fragment).activity;
                // A new picker is seeded with the exercise's current duration under "duration".
                // With no activity set, this path throws instead of opening a picker.
                if (activity != null) {
                    int duration = activity.getDuration();
                    Bundle bundle = new Bundle();
                    bundle.putInt("duration", duration);
                    TimePickerDialogFragment timePickerDialogFragment2 = new TimePickerDialogFragment();
                    timePickerDialogFragment2.f(bundle);
                    timePickerDialogFragment = timePickerDialogFragment2;
                } else {
                    Intrinsics.b("activity");
                    throw null;
                }
            } else {
                timePickerDialogFragment = (TimePickerDialogFragment) existing;
            }
            // The listener is assigned to both reused and new pickers, so either one reports back
            // to this fragment.
            timePickerDialogFragment.listener = (ExerciseInfoFragment) this.fragment;
            // The picker is shown only when y() is false, under the same tag the lookup used.
            if (!timePickerDialogFragment.y()) {
                q_2 fragmentManager2 = ((ExerciseInfoFragment) this.fragment).l();
                TimePickerDialogFragment companion4 = TimePickerDialogFragment.Companion;
                Lazy tagLazy2 = TimePickerDialogFragment.tag;
                TimePickerDialogFragment companion5 = TimePickerDialogFragment.Companion;
                timePickerDialogFragment.b(fragmentManager2, (String) tagLazy2.getValue());
            }
        }
    }
}
