/*
 * Forwards the feedback dialog's three buttons to the dialog's listener by mode: 0 is happy user,
 * 1 is disappointed user and 2 is later. Each callback receives the dialog instance. With no
 * listener set, the tap does nothing, and any other mode throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import jp.quaneria.ui.profile.dialog.FeedbackDialogFragment;

public final class FeedbackDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object fragment;

    public FeedbackDialogClickListener(int i, Object obj) {
        this.mode = i;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                FeedbackDialogFragment feedbackDialogFragment = (FeedbackDialogFragment) this.fragment;
                // Read from the public field on each click, so a listener assigned after this
                // object was built is still the one called.
                FeedbackDialogFragment.Listener listener = feedbackDialogFragment.listener;
                if (listener != null) {
                    listener.onDisappointedUserClicked(feedbackDialogFragment);
                }
            } else if (i != 2) {
                throw null;
            } else {
                FeedbackDialogFragment feedbackDialogFragment2 = (FeedbackDialogFragment) this.fragment;
                FeedbackDialogFragment.Listener listener2 = feedbackDialogFragment2.listener;
                if (listener2 != null) {
                    listener2.onLaterClicked(feedbackDialogFragment2);
                }
            }
        } else {
            FeedbackDialogFragment feedbackDialogFragment3 = (FeedbackDialogFragment) this.fragment;
            FeedbackDialogFragment.Listener listener3 = feedbackDialogFragment3.listener;
            if (listener3 != null) {
                listener3.onHappyUserClicked(feedbackDialogFragment3);
            }
        }
    }
}
