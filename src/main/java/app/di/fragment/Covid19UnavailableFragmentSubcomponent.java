/*
 * Dagger subcomponent that injects Covid19UnavailableFragment; its nested Builder is the
 * AndroidInjector factory that creates it.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.covid19.Covid19UnavailableFragment;

public interface Covid19UnavailableFragmentSubcomponent extends AndroidInjector<Covid19UnavailableFragment> {

    public interface Builder extends AndroidInjector.Factory<Covid19UnavailableFragment> {
    }
}
