package app.di.fragment;

import jp.quaneria.ui.mycoach.settings.googlefit.MyCoachSettingsGoogleFitFragment;

/**
 * Declares only type parameters; every member comes from the inherited interfaces.
 */
public interface MyCoachSettingsGoogleFitFragmentSubcomponent extends r0.a.a<MyCoachSettingsGoogleFitFragment> {
    interface Factory extends r0.a.a.a_2<MyCoachSettingsGoogleFitFragment> { }
}
