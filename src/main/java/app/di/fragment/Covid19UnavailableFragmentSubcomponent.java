package app.di.fragment;

import jp.quaneria.ui.norlador.covid19.Covid19UnavailableFragment;

/**
 * Subcomponent type for Covid19UnavailableFragment, with its nested Builder type.
 */
public interface Covid19UnavailableFragmentSubcomponent extends r0.a.a<Covid19UnavailableFragment> {

    public interface Builder extends r0.a.a.a_2<Covid19UnavailableFragment> {
    }
}
