package app.di.fragment;

import jp.quaneria.ui.norlador.generations.onboarding.GenerationOnBoardingFragment;

/**
 * Subcomponent type for GenerationOnBoardingFragment, with its nested Builder type.
 */
public interface GenerationOnBoardingFragmentSubcomponent extends r0.a.a<GenerationOnBoardingFragment> {

    public interface Builder extends r0.a.a.a_2<GenerationOnBoardingFragment> {
    }
}
