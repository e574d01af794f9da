/*
 * Dagger Android injector for QuestionnaireSuccessDialogFragment; its nested Factory builds the
 * subcomponent that performs member injection on this dialog fragment.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.lockedcategory.QuestionnaireSuccessDialogFragment;

public interface QuestionnaireSuccessDialogFragmentSubcomponent
        extends AndroidInjector<QuestionnaireSuccessDialogFragment> {
    interface Factory
            extends AndroidInjector.Factory<QuestionnaireSuccessDialogFragment> {}
}
