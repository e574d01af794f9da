package app.di.fragment;

import jp.quaneria.ui.norlador.generations.tutorial.GenerationTutorialFragment;

/**
 * Subcomponent type for GenerationTutorialFragment, with its nested Builder type.
 */
public interface GenerationTutorialFragmentSubcomponent extends r0.a.a<GenerationTutorialFragment> {

    public interface Builder extends r0.a.a.a_2<GenerationTutorialFragment> {
    }
}
