package app.di.fragment;

import jp.quaneria.ui.mycoach.settings.MyCoachSettingsFragment;

/**
 * Declares only type parameters; every member comes from the inherited interfaces.
 */
public interface MyCoachSettingsFragmentSubcomponent extends r0.a.a<MyCoachSettingsFragment> {
    interface Factory extends r0.a.a.a_2<MyCoachSettingsFragment> { }
}
