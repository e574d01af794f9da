package app.di.fragment;

import jp.quaneria.ui.norlador.generations.feedback.GenerationsRatingFragment;

/**
 * Subcomponent type for GenerationsRatingFragment, with its nested Builder type.
 */
public interface GenerationsRatingFragmentSubcomponent extends r0.a.a<GenerationsRatingFragment> {

    public interface Builder extends r0.a.a.a_2<GenerationsRatingFragment> {
    }
}
