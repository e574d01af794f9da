/*
 * Dagger Android injector for PushSettingsFragment; its Factory creates the subcomponent that
 * injects the fragment.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.profile.notifications.PushSettingsFragment;

public interface PushSettingsFragmentSubcomponent extends AndroidInjector<PushSettingsFragment> {
  interface Factory extends AndroidInjector.Factory<PushSettingsFragment> { }
}
