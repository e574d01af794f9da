package app.di.fragment;

import jp.quaneria.ui.norlador.generations.region.RegionFullMapFragment;

/**
 * Subcomponent type for RegionFullMapFragment, with its nested Builder type.
 */
public interface RegionFullMapFragmentSubcomponent extends r0.a.a<RegionFullMapFragment> {

    public interface Builder extends r0.a.a.a_2<RegionFullMapFragment> {
    }
}
