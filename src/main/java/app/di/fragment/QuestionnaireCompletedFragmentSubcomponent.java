package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.lockedcategory.QuestionnaireCompletedFragment;

/**
 * Subcomponent type for QuestionnaireCompletedFragment, with its nested Builder type.
 */
public interface QuestionnaireCompletedFragmentSubcomponent extends AndroidInjector<QuestionnaireCompletedFragment> {

    public interface Builder extends AndroidInjector.Factory<QuestionnaireCompletedFragment> {
    }
}
