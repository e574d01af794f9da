/*
 * Dagger Android injector for SigninRakutenActivity, created through its nested Builder factory.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.login.start.rakuten.SigninRakutenActivity;

public interface SigninRakutenActivitySubcomponent extends AndroidInjector<SigninRakutenActivity> {
  public static interface Builder extends AndroidInjector.Factory<SigninRakutenActivity> {}
}
