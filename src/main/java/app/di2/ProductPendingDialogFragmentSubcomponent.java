package app.di2;

import jp.quaneria.ui.norlador.product.ProductPendingDialogFragment;

public interface ProductPendingDialogFragmentSubcomponent extends r0.a.a<ProductPendingDialogFragment> {
  /**
   * Builder's type argument must stay the same class as the outer interface's.
   */
  public static interface Builder extends r0.a.a.a_2<ProductPendingDialogFragment> {}
}
