package app.di.fragment;

import jp.quaneria.ui.norlador.generations.region.RegionEthnicityFragment;

/**
 * Subcomponent type for RegionEthnicityFragment, with its nested Builder type.
 */
public interface RegionEthnicityFragmentSubcomponent extends r0.a.a<RegionEthnicityFragment> {

    public interface Builder extends r0.a.a.a_2<RegionEthnicityFragment> {
    }
}
