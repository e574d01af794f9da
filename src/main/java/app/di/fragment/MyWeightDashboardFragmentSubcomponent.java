package app.di.fragment;

import jp.quaneria.ui.mycoach.myweight.MyWeightDashboardFragment;

/**
 * Subcomponent type for MyWeightDashboardFragment, with its nested Builder type.
 */
public interface MyWeightDashboardFragmentSubcomponent extends r0.a.a<MyWeightDashboardFragment> {

    public interface Builder extends r0.a.a.a_2<MyWeightDashboardFragment> {
    }
}
