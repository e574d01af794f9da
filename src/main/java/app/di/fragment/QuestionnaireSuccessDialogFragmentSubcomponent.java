package app.di.fragment;

import jp.quaneria.ui.norlador.lockedcategory.QuestionnaireSuccessDialogFragment;

/**
 * Declares only type parameters; every member comes from the inherited interfaces.
 */
public interface QuestionnaireSuccessDialogFragmentSubcomponent
        extends r0.a.a<QuestionnaireSuccessDialogFragment> {
    interface Factory
            extends r0.a.a.a_2<QuestionnaireSuccessDialogFragment> {}
}
