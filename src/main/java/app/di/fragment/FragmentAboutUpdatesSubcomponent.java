package app.di.fragment;

import jp.quaneria.ui.norlador.generations.aboutupdate.FragmentAboutUpdates;

/**
 * Subcomponent type for FragmentAboutUpdates, with its nested Builder type.
 */
public interface FragmentAboutUpdatesSubcomponent extends r0.a.a<FragmentAboutUpdates> {

    public interface Builder extends r0.a.a.a_2<FragmentAboutUpdates> {
    }
}
