/*
 * Forwards the personality test info dialog's three buttons to its listener by mode: 0 is cancel,
 * 1 is self-analysis and 2 is personality test. Each callback receives the dialog instance. A
 * missing listener makes the tap a no-op, and modes outside 0 to 2 throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import jp.quaneria.ui.norlador.myself.personalitytest.PersonalityTestInfoDialogFragment;

public final class PersonalityTestInfoClickListener implements View.OnClickListener {
    public final int mode;
    public final Object fragment;

    public PersonalityTestInfoClickListener(int i, Object obj) {
        this.mode = i;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            PersonalityTestInfoDialogFragment personalityTestInfoDialogFragment = (PersonalityTestInfoDialogFragment) this.fragment;
            // Fetched through getListener() on each click, so whichever listener is set at tap
            // time is the one called.
            PersonalityTestInfoDialogFragment.PersonalityTestListener personalityTestListener = personalityTestInfoDialogFragment.getListener();
            if (personalityTestListener != null) {
                personalityTestListener.onCancelClicked(personalityTestInfoDialogFragment);
            }
        } else if (i != 1) {
            if (i == 2) {
                PersonalityTestInfoDialogFragment personalityTestInfoDialogFragment3 = (PersonalityTestInfoDialogFragment) this.fragment;
                PersonalityTestInfoDialogFragment.PersonalityTestListener listener3 = personalityTestInfoDialogFragment3.getListener();
                if (listener3 != null) {
                    listener3.onPersonalityTestClicked(personalityTestInfoDialogFragment3);
                }
            } else {
                throw null;
            }
        } else {
            PersonalityTestInfoDialogFragment personalityTestInfoDialogFragment2 = (PersonalityTestInfoDialogFragment) this.fragment;
            PersonalityTestInfoDialogFragment.PersonalityTestListener listener4 = personalityTestInfoDialogFragment2.getListener();
            if (listener4 != null) {
                listener4.onSelfAnalysisClicked(personalityTestInfoDialogFragment2);
            }
        }
    }
}
