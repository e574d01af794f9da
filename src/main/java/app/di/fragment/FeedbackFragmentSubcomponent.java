/*
 * Dagger subcomponent that injects FeedbackFragment; its nested Builder is the AndroidInjector
 * factory for it.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.profile.feedback.FeedbackFragment;

public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {

    public interface Builder extends AndroidInjector.Factory<FeedbackFragment> {
    }
}
