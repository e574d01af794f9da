/*
 * Dagger Android injector for SigninRakutenErrorActivity, created through its nested Builder
 * factory.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.login.start.rakuten.SigninRakutenErrorActivity;

public interface SigninRakutenErrorActivitySubcomponent extends AndroidInjector<SigninRakutenErrorActivity> {
  public static interface Builder extends AndroidInjector.Factory<SigninRakutenErrorActivity> {}
}
