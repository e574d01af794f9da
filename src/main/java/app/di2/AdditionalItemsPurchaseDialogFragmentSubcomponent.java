package app.di2;

import jp.quaneria.ui.norlador.additionalitems.AdditionalItemsPurchaseDialogFragment;

public interface AdditionalItemsPurchaseDialogFragmentSubcomponent extends r0.a.a<AdditionalItemsPurchaseDialogFragment> {
  /**
   * Builder's type argument must stay the same class as the outer interface's.
   */
  public static interface Builder extends r0.a.a.a_2<AdditionalItemsPurchaseDialogFragment> {}
}
