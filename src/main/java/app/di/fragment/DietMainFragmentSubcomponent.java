/*
 * Dagger subcomponent that injects DietMainFragment; its nested Builder is the AndroidInjector
 * factory for it.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.diet.DietMainFragment;

public interface DietMainFragmentSubcomponent extends AndroidInjector<DietMainFragment> {

    public interface Builder extends AndroidInjector.Factory<DietMainFragment> {
    }
}
