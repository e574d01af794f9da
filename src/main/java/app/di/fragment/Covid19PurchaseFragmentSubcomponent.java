package app.di.fragment;

import jp.quaneria.ui.norlador.covid19.Covid19PurchaseFragment;

/**
 * Subcomponent type for Covid19PurchaseFragment, with its nested Builder type.
 */
public interface Covid19PurchaseFragmentSubcomponent extends r0.a.a<Covid19PurchaseFragment> {

    public interface Builder extends r0.a.a.a_2<Covid19PurchaseFragment> {
    }
}
