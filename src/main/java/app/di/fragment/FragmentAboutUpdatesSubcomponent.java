/*
 * Dagger subcomponent that injects FragmentAboutUpdates; its nested Builder is the AndroidInjector
 * factory for it.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.generations.aboutupdate.FragmentAboutUpdates;

public interface FragmentAboutUpdatesSubcomponent extends AndroidInjector<FragmentAboutUpdates> {

    public interface Builder extends AndroidInjector.Factory<FragmentAboutUpdates> {
    }
}
