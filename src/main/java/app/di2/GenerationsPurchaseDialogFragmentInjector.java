package app.di2;

import jp.quaneria.ui.norlador.product.GenerationsPurchaseDialogFragment;

/**
 * The Builder's type argument must stay GenerationsPurchaseDialogFragment, matching this
 * interface.
 */
public interface GenerationsPurchaseDialogFragmentInjector extends r0.a.a<GenerationsPurchaseDialogFragment> {

    interface Builder extends r0.a.a.a_2<GenerationsPurchaseDialogFragment> {}
}
