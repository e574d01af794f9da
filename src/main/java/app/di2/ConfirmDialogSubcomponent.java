/*
 * Member injector for ConfirmDialogFragment, created for each fragment through the nested Builder
 * factory.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.billing.dialog.ConfirmDialogFragment;

public interface ConfirmDialogSubcomponent extends AndroidInjector<ConfirmDialogFragment> {

    public interface Builder extends AndroidInjector.Factory<ConfirmDialogFragment> {
    }
}
