/*
 * Dagger subcomponent that injects ActivityDashboardFragment; its nested Builder is the
 * AndroidInjector factory for it.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.mycoach.activity.ActivityDashboardFragment;

public interface ActivityDashboardFragmentSubcomponent extends AndroidInjector<ActivityDashboardFragment> {

    public interface Builder extends AndroidInjector.Factory<ActivityDashboardFragment> {
    }
}
