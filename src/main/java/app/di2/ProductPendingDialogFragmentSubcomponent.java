/*
 * Dagger Android injector for ProductPendingDialogFragment, created through its nested Builder
 * factory.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.mydna.product.ProductPendingDialogFragment;

public interface ProductPendingDialogFragmentSubcomponent extends AndroidInjector<ProductPendingDialogFragment> {
  public static interface Builder extends AndroidInjector.Factory<ProductPendingDialogFragment> {}
}
