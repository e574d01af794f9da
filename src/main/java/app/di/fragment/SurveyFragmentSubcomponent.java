package app.di.fragment;

import app.mycoach.onboarding.pager.MyCoachSetupFragment;

/**
 * Its type parameter is MyCoachSetupFragment, whatever the interface name suggests.
 */
public interface SurveyFragmentSubcomponent extends r0.a.a<MyCoachSetupFragment> {

    public interface Builder extends r0.a.a.a_2<MyCoachSetupFragment> {
    }
}
