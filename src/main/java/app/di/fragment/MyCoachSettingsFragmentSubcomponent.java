/*
 * Dagger Android injector for MyCoachSettingsFragment; its Factory creates the subcomponent that
 * injects the fragment.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.mycoach.settings.MyCoachSettingsFragment;

public interface MyCoachSettingsFragmentSubcomponent extends AndroidInjector<MyCoachSettingsFragment> {
    interface Factory extends AndroidInjector.Factory<MyCoachSettingsFragment> { }
}
