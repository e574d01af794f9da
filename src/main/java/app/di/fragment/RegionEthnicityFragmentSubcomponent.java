package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.generations.region.RegionEthnicityFragment;

/**
 * Subcomponent type for RegionEthnicityFragment, with its nested Builder type.
 */
public interface RegionEthnicityFragmentSubcomponent extends AndroidInjector<RegionEthnicityFragment> {

    public interface Builder extends AndroidInjector.Factory<RegionEthnicityFragment> {
    }
}
