/*
 * Dagger Android injector for PurchasedItemFragment; its Factory creates the subcomponent that
 * injects the fragment.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.additionalitems.PurchasedItemFragment;

public interface PurchasedItemFragmentSubcomponent extends AndroidInjector<PurchasedItemFragment> {
  interface Factory extends AndroidInjector.Factory<PurchasedItemFragment> { }
}
