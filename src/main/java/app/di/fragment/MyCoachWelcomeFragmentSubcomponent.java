package app.di.fragment;

import jp.quaneria.ui.mycoach.onboarding.welcome.MyCoachWelcomeFragment;

/**
 * Subcomponent type for MyCoachWelcomeFragment, with its nested Builder type.
 */
public interface MyCoachWelcomeFragmentSubcomponent extends r0.a.a<MyCoachWelcomeFragment> {

    public interface Builder extends r0.a.a.a_2<MyCoachWelcomeFragment> {
    }
}
