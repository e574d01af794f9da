package app.di.fragment;

import jp.quaneria.ui.norlador.covid19.Covid19PreventionCategoryFragment;

/**
 * Subcomponent type for Covid19PreventionCategoryFragment, with its nested Builder type.
 */
public interface Covid19PreventionCategoryFragmentSubcomponent extends r0.a.a<Covid19PreventionCategoryFragment> {

    public interface Builder extends r0.a.a.a_2<Covid19PreventionCategoryFragment> {
    }
}
