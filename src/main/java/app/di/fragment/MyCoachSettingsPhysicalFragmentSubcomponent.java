package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.mycoach.settings.physical.MyCoachSettingsPhysicalFragment;

/**
 * Subcomponent type for MyCoachSettingsPhysicalFragment, with its nested Builder type.
 */
public interface MyCoachSettingsPhysicalFragmentSubcomponent extends AndroidInjector<MyCoachSettingsPhysicalFragment> {

    public interface Builder extends AndroidInjector.Factory<MyCoachSettingsPhysicalFragment> {
    }
}
