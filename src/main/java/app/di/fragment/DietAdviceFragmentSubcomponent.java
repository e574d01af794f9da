package app.di.fragment;

import jp.quaneria.ui.norlador.diet.DietAdviceFragment;

/**
 * Subcomponent type for DietAdviceFragment, with its nested Builder type.
 */
public interface DietAdviceFragmentSubcomponent extends r0.a.a<DietAdviceFragment> {

    public interface Builder extends r0.a.a.a_2<DietAdviceFragment> {
    }
}
