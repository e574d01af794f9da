/*
 * Dagger Android subcomponent that injects AdditionalItemsPurchaseDialogFragment; its nested
 * Builder is the factory that creates it.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.additionalitems.AdditionalItemsPurchaseDialogFragment;

public interface AdditionalItemsPurchaseDialogFragmentSubcomponent extends AndroidInjector<AdditionalItemsPurchaseDialogFragment> {
  public static interface Builder extends AndroidInjector.Factory<AdditionalItemsPurchaseDialogFragment> {}
}
