package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.generations.reference.ReferenceFragment;

/**
 * Subcomponent type for ReferenceFragment, with its nested Builder type.
 */
public interface ReferenceFragmentSubcomponent extends AndroidInjector<ReferenceFragment> {

    public interface Builder extends AndroidInjector.Factory<ReferenceFragment> {
    }
}
