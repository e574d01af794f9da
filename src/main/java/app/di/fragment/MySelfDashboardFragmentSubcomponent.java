package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.myself.dashboard.MySelfDashboardFragment;

/**
 * Subcomponent type for MySelfDashboardFragment, with its nested Builder type.
 */
public interface MySelfDashboardFragmentSubcomponent extends AndroidInjector<MySelfDashboardFragment> {

    public interface Builder extends AndroidInjector.Factory<MySelfDashboardFragment> {
    }
}
