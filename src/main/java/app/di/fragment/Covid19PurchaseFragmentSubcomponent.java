/*
 * Dagger subcomponent that injects Covid19PurchaseFragment; its nested Builder is the
 * AndroidInjector factory for it.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.covid19.Covid19PurchaseFragment;

public interface Covid19PurchaseFragmentSubcomponent extends AndroidInjector<Covid19PurchaseFragment> {

    public interface Builder extends AndroidInjector.Factory<Covid19PurchaseFragment> {
    }
}
