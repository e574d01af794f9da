package app.di.fragment;

import jp.quaneria.ui.norlador.diet.DietMainFragment;

/**
 * Subcomponent type for DietMainFragment, with its nested Builder type.
 */
public interface DietMainFragmentSubcomponent extends r0.a.a<DietMainFragment> {

    public interface Builder extends r0.a.a.a_2<DietMainFragment> {
    }
}
