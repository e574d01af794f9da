/*
 * Dagger Android injector for MyCoachSettingsGoogleFitFragment; its nested Factory builds the
 * subcomponent that performs member injection on that fragment.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.mycoach.settings.googlefit.MyCoachSettingsGoogleFitFragment;

public interface MyCoachSettingsGoogleFitFragmentSubcomponent extends AndroidInjector<MyCoachSettingsGoogleFitFragment> {
    interface Factory extends AndroidInjector.Factory<MyCoachSettingsGoogleFitFragment> { }
}
