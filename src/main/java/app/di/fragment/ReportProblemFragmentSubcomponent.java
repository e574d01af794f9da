package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.profile.feedback.ReportProblemFragment;

/**
 * Subcomponent type for ReportProblemFragment, with its nested Builder type.
 */
public interface ReportProblemFragmentSubcomponent extends AndroidInjector<ReportProblemFragment> {

    public interface Builder extends AndroidInjector.Factory<ReportProblemFragment> {
    }
}
