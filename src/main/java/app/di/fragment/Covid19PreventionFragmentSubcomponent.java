/*
 * Dagger subcomponent that injects Covid19PreventionFragment; its nested Builder is the
 * AndroidInjector factory for it.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.covid19.Covid19PreventionFragment;

public interface Covid19PreventionFragmentSubcomponent extends AndroidInjector<Covid19PreventionFragment> {

    public interface Builder extends AndroidInjector.Factory<Covid19PreventionFragment> {
    }
}
