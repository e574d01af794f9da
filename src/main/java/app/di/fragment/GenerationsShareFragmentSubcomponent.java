package app.di.fragment;

import jp.quaneria.ui.norlador.generations.share.GenerationsShareFragment;

/**
 * Subcomponent type for GenerationsShareFragment, with its nested Builder type.
 */
public interface GenerationsShareFragmentSubcomponent extends r0.a.a<GenerationsShareFragment> {

    public interface Builder extends r0.a.a.a_2<GenerationsShareFragment> {
    }
}
