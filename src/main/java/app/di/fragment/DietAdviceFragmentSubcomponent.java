/*
 * Dagger subcomponent that injects DietAdviceFragment; its nested Builder is the AndroidInjector
 * factory for it.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.diet.DietAdviceFragment;

public interface DietAdviceFragmentSubcomponent extends AndroidInjector<DietAdviceFragment> {

    public interface Builder extends AndroidInjector.Factory<DietAdviceFragment> {
    }
}
