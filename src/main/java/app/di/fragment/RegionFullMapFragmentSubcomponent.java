package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.generations.region.RegionFullMapFragment;

/**
 * Subcomponent type for RegionFullMapFragment, with its nested Builder type.
 */
public interface RegionFullMapFragmentSubcomponent extends AndroidInjector<RegionFullMapFragment> {

    public interface Builder extends AndroidInjector.Factory<RegionFullMapFragment> {
    }
}
