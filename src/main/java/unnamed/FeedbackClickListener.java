/*
 * Routes the three buttons of the generations feedback dialog to its listener: id 0 reports
 * "later", id 1 "like" and id 2 "dislike". Each call passes the dialog fragment itself, so the
 * listener knows which dialog was answered.
 */
package unnamed;

import android.view.View;

import jp.quaneria.ui.norlador.generations.dialog.GenerationsFeedbackFragment;

public final  class FeedbackClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public FeedbackClickListener(int id, Object obj) {
        this.id = id;
        this.target = obj;
    }

    @Override
        public final void onClick(View view) {
        int i = this.id;
        if (i == 0) {
            // The listener is fetched on each click rather than stored, so one set after binding
            // is still reached; if none is set, the click does nothing.
            GenerationsFeedbackFragment.FeedbackListener listener = ((GenerationsFeedbackFragment) this.target).getListener();
            if (listener != null) {
                listener.onLaterClicked((GenerationsFeedbackFragment) this.target);
            }
        } else if (i == 1) {
            GenerationsFeedbackFragment.FeedbackListener listener = ((GenerationsFeedbackFragment) this.target).getListener();
            if (listener != null) {
                listener.onLikeClicked((GenerationsFeedbackFragment) this.target);
            }
        } else if (i == 2) {
            GenerationsFeedbackFragment.FeedbackListener listener = ((GenerationsFeedbackFragment) this.target).getListener();
            if (listener != null) {
                listener.onDislikeClicked((GenerationsFeedbackFragment) this.target);
            }
        } else {
            throw null;
        }
    }
    }
