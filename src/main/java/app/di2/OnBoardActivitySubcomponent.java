/*
 * Dagger Android injector for OnBoardActivity, created through its nested Builder factory.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.welcome.onboard.OnBoardActivity;

public interface OnBoardActivitySubcomponent extends AndroidInjector<OnBoardActivity> {
  public static interface Builder extends AndroidInjector.Factory<OnBoardActivity> {}
}
