package app.di.fragment;

import jp.quaneria.ui.norlador.covid19.Covid19SportsFragment;

/**
 * Subcomponent type for Covid19SportsFragment, with its nested Builder type.
 */
public interface Covid19SportsFragmentSubcomponent extends r0.a.a<Covid19SportsFragment> {

    public interface Builder extends r0.a.a.a_2<Covid19SportsFragment> {
    }
}
