package app.di.fragment;

import jp.quaneria.ui.profile.feedback.ReportProblemFragment;

/**
 * Subcomponent type for ReportProblemFragment, with its nested Builder type.
 */
public interface ReportProblemFragmentSubcomponent extends r0.a.a<ReportProblemFragment> {

    public interface Builder extends r0.a.a.a_2<ReportProblemFragment> {
    }
}
