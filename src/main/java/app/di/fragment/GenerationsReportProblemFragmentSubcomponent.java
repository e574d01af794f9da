package app.di.fragment;

import jp.quaneria.ui.norlador.generations.feedback.GenerationsReportProblemFragment;

/**
 * Subcomponent type for GenerationsReportProblemFragment, with its nested Builder type.
 */
public interface GenerationsReportProblemFragmentSubcomponent extends r0.a.a<GenerationsReportProblemFragment> {

    public interface Builder extends r0.a.a.a_2<GenerationsReportProblemFragment> {
    }
}
