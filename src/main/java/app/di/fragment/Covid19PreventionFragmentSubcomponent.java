package app.di.fragment;

import jp.quaneria.ui.norlador.covid19.Covid19PreventionFragment;

/**
 * Subcomponent type for Covid19PreventionFragment, with its nested Builder type.
 */
public interface Covid19PreventionFragmentSubcomponent extends r0.a.a<Covid19PreventionFragment> {

    public interface Builder extends r0.a.a.a_2<Covid19PreventionFragment> {
    }
}
