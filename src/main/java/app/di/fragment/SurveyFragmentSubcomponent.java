package app.di.fragment;

import dagger.android.AndroidInjector;

import app.mycoach.onboarding.pager.MyCoachSetupFragment;

/**
 * Its type parameter is MyCoachSetupFragment, whatever the interface name suggests.
 */
public interface SurveyFragmentSubcomponent extends AndroidInjector<MyCoachSetupFragment> {

    public interface Builder extends AndroidInjector.Factory<MyCoachSetupFragment> {
    }
}
