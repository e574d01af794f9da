/*
 * Dagger Android subcomponent that injects ProductPurchaseDialogFragment; its nested Builder
 * creates it.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.mydna.product.ProductPurchaseDialogFragment;

public interface ProductPurchaseDialogFragmentSubcomponent extends AndroidInjector<ProductPurchaseDialogFragment> {
  public static interface Builder extends AndroidInjector.Factory<ProductPurchaseDialogFragment> {}
}
