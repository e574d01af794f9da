/*
 * Dagger subcomponent that injects GenerationsRatingFragment; its nested Builder is the
 * AndroidInjector factory that creates it.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.generations.feedback.GenerationsRatingFragment;

public interface GenerationsRatingFragmentSubcomponent extends AndroidInjector<GenerationsRatingFragment> {

    public interface Builder extends AndroidInjector.Factory<GenerationsRatingFragment> {
    }
}
