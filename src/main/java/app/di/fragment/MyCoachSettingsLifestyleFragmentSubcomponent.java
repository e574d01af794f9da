/*
 * Dagger Android injector for MyCoachSettingsLifestyleFragment; its nested Factory builds the
 * subcomponent that performs member injection on that fragment.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.mycoach.settings.lifestyle.MyCoachSettingsLifestyleFragment;

public interface MyCoachSettingsLifestyleFragmentSubcomponent extends AndroidInjector<MyCoachSettingsLifestyleFragment> {
    interface Factory extends AndroidInjector.Factory<MyCoachSettingsLifestyleFragment> { }
}
