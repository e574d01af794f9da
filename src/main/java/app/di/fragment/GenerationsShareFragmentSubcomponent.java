/*
 * Dagger subcomponent that injects GenerationsShareFragment; its nested Builder is the
 * AndroidInjector factory that creates it.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.generations.share.GenerationsShareFragment;

public interface GenerationsShareFragmentSubcomponent extends AndroidInjector<GenerationsShareFragment> {

    public interface Builder extends AndroidInjector.Factory<GenerationsShareFragment> {
    }
}
