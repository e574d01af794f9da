/*
 * Dagger Android injector for ResetPasswordActivity, created through its nested Builder factory.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.login.resetpassword.ResetPasswordActivity;

public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {
  public static interface Builder extends AndroidInjector.Factory<ResetPasswordActivity> {}
}
