package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.mycoach.onboarding.welcome.MyCoachWelcomeFragment;

/**
 * Subcomponent type for MyCoachWelcomeFragment, with its nested Builder type.
 */
public interface MyCoachWelcomeFragmentSubcomponent extends AndroidInjector<MyCoachWelcomeFragment> {

    public interface Builder extends AndroidInjector.Factory<MyCoachWelcomeFragment> {
    }
}
