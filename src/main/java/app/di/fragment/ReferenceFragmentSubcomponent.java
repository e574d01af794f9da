package app.di.fragment;

import jp.quaneria.ui.norlador.generations.reference.ReferenceFragment;

/**
 * Subcomponent type for ReferenceFragment, with its nested Builder type.
 */
public interface ReferenceFragmentSubcomponent extends r0.a.a<ReferenceFragment> {

    public interface Builder extends r0.a.a.a_2<ReferenceFragment> {
    }
}
