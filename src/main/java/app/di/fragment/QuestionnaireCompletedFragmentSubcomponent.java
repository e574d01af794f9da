package app.di.fragment;

import jp.quaneria.ui.norlador.lockedcategory.QuestionnaireCompletedFragment;

/**
 * Subcomponent type for QuestionnaireCompletedFragment, with its nested Builder type.
 */
public interface QuestionnaireCompletedFragmentSubcomponent extends r0.a.a<QuestionnaireCompletedFragment> {

    public interface Builder extends r0.a.a.a_2<QuestionnaireCompletedFragment> {
    }
}
