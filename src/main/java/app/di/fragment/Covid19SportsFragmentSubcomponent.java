/*
 * Dagger subcomponent that injects Covid19SportsFragment; its nested Builder is the
 * AndroidInjector factory for it.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.covid19.Covid19SportsFragment;

public interface Covid19SportsFragmentSubcomponent extends AndroidInjector<Covid19SportsFragment> {

    public interface Builder extends AndroidInjector.Factory<Covid19SportsFragment> {
    }
}
