package app.di.fragment;

import jp.quaneria.ui.mycoach.settings.lifestyle.MyCoachSettingsLifestyleFragment;

/**
 * Declares only type parameters; every member comes from the inherited interfaces.
 */
public interface MyCoachSettingsLifestyleFragmentSubcomponent extends r0.a.a<MyCoachSettingsLifestyleFragment> {
    interface Factory extends r0.a.a.a_2<MyCoachSettingsLifestyleFragment> { }
}
