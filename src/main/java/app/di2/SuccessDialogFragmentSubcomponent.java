/*
 * Dagger Android injector for SuccessDialogFragment, created through its nested Builder factory.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.profile.dialog.SuccessDialogFragment;

public interface SuccessDialogFragmentSubcomponent extends AndroidInjector<SuccessDialogFragment> {
  public static interface Builder extends AndroidInjector.Factory<SuccessDialogFragment> {}
}
