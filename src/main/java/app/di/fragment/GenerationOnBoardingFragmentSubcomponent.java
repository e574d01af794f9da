/*
 * Dagger subcomponent that injects GenerationOnBoardingFragment; its nested Builder is the
 * AndroidInjector factory that creates this injector.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.generations.onboarding.GenerationOnBoardingFragment;

public interface GenerationOnBoardingFragmentSubcomponent extends AndroidInjector<GenerationOnBoardingFragment> {

    public interface Builder extends AndroidInjector.Factory<GenerationOnBoardingFragment> {
    }
}
