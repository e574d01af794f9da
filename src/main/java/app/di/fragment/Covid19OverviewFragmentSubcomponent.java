package app.di.fragment;

import jp.quaneria.ui.norlador.covid19.Covid19OverveiewFragment;

/**
 * Declares only type parameters; every member comes from the inherited interfaces.
 */
public interface Covid19OverviewFragmentSubcomponent extends r0.a.a<Covid19OverveiewFragment> {
    interface Factory extends r0.a.a.a_2<Covid19OverveiewFragment> { }
}
