package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.mycoach.myweight.MyWeightDashboardFragment;

/**
 * Subcomponent type for MyWeightDashboardFragment, with its nested Builder type.
 */
public interface MyWeightDashboardFragmentSubcomponent extends AndroidInjector<MyWeightDashboardFragment> {

    public interface Builder extends AndroidInjector.Factory<MyWeightDashboardFragment> {
    }
}
