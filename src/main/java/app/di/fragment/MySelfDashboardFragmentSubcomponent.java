package app.di.fragment;

import jp.quaneria.ui.norlador.myself.dashboard.MySelfDashboardFragment;

/**
 * Subcomponent type for MySelfDashboardFragment, with its nested Builder type.
 */
public interface MySelfDashboardFragmentSubcomponent extends r0.a.a<MySelfDashboardFragment> {

    public interface Builder extends r0.a.a.a_2<MySelfDashboardFragment> {
    }
}
