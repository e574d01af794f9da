package app.di.fragment;

import jp.quaneria.ui.profile.feedback.FeedbackFragment;

/**
 * Subcomponent type for FeedbackFragment, with its nested Builder type.
 */
public interface FeedbackFragmentSubcomponent extends r0.a.a<FeedbackFragment> {

    public interface Builder extends r0.a.a.a_2<FeedbackFragment> {
    }
}
