/*
 * Dagger Android injector for SignupActivity, created through its nested Builder factory.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.login.start.signup.SignupActivity;

public interface SignupActivitySubcomponent extends AndroidInjector<SignupActivity> {
  public static interface Builder extends AndroidInjector.Factory<SignupActivity> {}
}
