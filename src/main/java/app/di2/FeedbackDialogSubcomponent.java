package app.di2;

import jp.quaneria.ui.profile.dialog.FeedbackDialogFragment;

/**
 * Subcomponent for FeedbackDialogFragment; its Builder must name the same fragment.
 */
public interface FeedbackDialogSubcomponent extends r0.a.a<FeedbackDialogFragment> {

    public interface Builder extends r0.a.a.a_2<FeedbackDialogFragment> {
    }
}
