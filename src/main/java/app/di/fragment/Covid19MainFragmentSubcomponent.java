/*
 * Dagger Android injector for Covid19MainFragment; its Factory creates the subcomponent that
 * injects the fragment.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.covid19.Covid19MainFragment;

public interface Covid19MainFragmentSubcomponent extends AndroidInjector<Covid19MainFragment> {
    interface Factory extends AndroidInjector.Factory<Covid19MainFragment> { }
}
