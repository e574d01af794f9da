package app.di.fragment;

import jp.quaneria.ui.norlador.references.ReferencesFragment;

/**
 * Subcomponent type for ReferencesFragment, with its nested Builder type.
 */
public interface ReferencesFragmentSubcomponent extends r0.a.a<ReferencesFragment> {

    public interface Builder extends r0.a.a.a_2<ReferencesFragment> {
    }
}
