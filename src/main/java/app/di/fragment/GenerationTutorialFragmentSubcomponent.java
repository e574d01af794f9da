/*
 * Dagger subcomponent that injects GenerationTutorialFragment; its nested Builder is the
 * AndroidInjector factory that creates it.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.generations.tutorial.GenerationTutorialFragment;

public interface GenerationTutorialFragmentSubcomponent extends AndroidInjector<GenerationTutorialFragment> {

    public interface Builder extends AndroidInjector.Factory<GenerationTutorialFragment> {
    }
}
