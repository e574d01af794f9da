package app.di.fragment;

import jp.quaneria.ui.norlador.additionalitems.PurchasedItemFragment;

/**
 * Declares only type parameters; every member comes from the inherited interfaces.
 */
public interface PurchasedItemFragmentSubcomponent extends r0.a.a<PurchasedItemFragment> {
  interface Factory extends r0.a.a.a_2<PurchasedItemFragment> { }
}
