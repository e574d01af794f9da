/*
 * Dagger subcomponent that injects Covid19PreventionCategoryFragment; its nested Builder is the
 * AndroidInjector factory that creates this injector.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.covid19.Covid19PreventionCategoryFragment;

public interface Covid19PreventionCategoryFragmentSubcomponent extends AndroidInjector<Covid19PreventionCategoryFragment> {

    public interface Builder extends AndroidInjector.Factory<Covid19PreventionCategoryFragment> {
    }
}
