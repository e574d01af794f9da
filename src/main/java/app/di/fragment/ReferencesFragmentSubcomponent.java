package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.references.ReferencesFragment;

/**
 * Subcomponent type for ReferencesFragment, with its nested Builder type.
 */
public interface ReferencesFragmentSubcomponent extends AndroidInjector<ReferencesFragment> {

    public interface Builder extends AndroidInjector.Factory<ReferencesFragment> {
    }
}
