/*
 * Dagger Android subcomponent that injects ResetPasswordConfirmationActivity; its nested Builder
 * is the factory that creates it.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.login.resetpasswordconfirmation.ResetPasswordConfirmationActivity;

public interface ResetPasswordConfirmationActivitySubcomponent extends AndroidInjector<ResetPasswordConfirmationActivity> {
  public static interface Builder extends AndroidInjector.Factory<ResetPasswordConfirmationActivity> {}
}
