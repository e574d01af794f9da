package app.di.fragment;

import jp.quaneria.ui.mycoach.activity.ActivityDashboardFragment;

/**
 * Subcomponent type for ActivityDashboardFragment, with its nested Builder type.
 */
public interface ActivityDashboardFragmentSubcomponent extends r0.a.a<ActivityDashboardFragment> {

    public interface Builder extends r0.a.a.a_2<ActivityDashboardFragment> {
    }
}
