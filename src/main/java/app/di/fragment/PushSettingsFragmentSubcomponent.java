package app.di.fragment;

import jp.quaneria.ui.profile.notifications.PushSettingsFragment;

/**
 * Declares only type parameters; every member comes from the inherited interfaces.
 */
public interface PushSettingsFragmentSubcomponent extends r0.a.a<PushSettingsFragment> {
  interface Factory extends r0.a.a.a_2<PushSettingsFragment> { }
}
