package app.di.fragment;

import jp.quaneria.ui.mycoach.settings.physical.MyCoachSettingsPhysicalFragment;

/**
 * Subcomponent type for MyCoachSettingsPhysicalFragment, with its nested Builder type.
 */
public interface MyCoachSettingsPhysicalFragmentSubcomponent extends r0.a.a<MyCoachSettingsPhysicalFragment> {

    public interface Builder extends r0.a.a.a_2<MyCoachSettingsPhysicalFragment> {
    }
}
