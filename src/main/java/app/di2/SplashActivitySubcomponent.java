/*
 * Dagger Android injector for SplashActivity, created through its nested Builder factory.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.splash.SplashActivity;

public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
  public static interface Builder extends AndroidInjector.Factory<SplashActivity> {}
}
