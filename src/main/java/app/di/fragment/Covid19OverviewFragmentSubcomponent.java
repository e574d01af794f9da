/*
 * Dagger Android injector for Covid19OverveiewFragment; its nested Factory creates the
 * subcomponent that injects that fragment.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.covid19.Covid19OverveiewFragment;

public interface Covid19OverviewFragmentSubcomponent extends AndroidInjector<Covid19OverveiewFragment> {
    interface Factory extends AndroidInjector.Factory<Covid19OverveiewFragment> { }
}
