/*
 * Lets dagger.android inject a GenerationsPurchaseDialogFragment; the nested Builder is the
 * factory that creates this injector.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.mydna.product.GenerationsPurchaseDialogFragment;

public interface GenerationsPurchaseDialogFragmentInjector extends AndroidInjector<GenerationsPurchaseDialogFragment> {

    interface Builder extends AndroidInjector.Factory<GenerationsPurchaseDialogFragment> {}
}
