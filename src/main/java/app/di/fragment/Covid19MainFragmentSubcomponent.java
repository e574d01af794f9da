package app.di.fragment;

import jp.quaneria.ui.norlador.covid19.Covid19MainFragment;

/**
 * Declares only type parameters; every member comes from the inherited interfaces.
 */
public interface Covid19MainFragmentSubcomponent extends r0.a.a<Covid19MainFragment> {
    interface Factory extends r0.a.a.a_2<Covid19MainFragment> { }
}
