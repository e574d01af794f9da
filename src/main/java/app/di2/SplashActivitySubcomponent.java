package app.di2;

import jp.quaneria.ui.splash.SplashActivity;

public interface SplashActivitySubcomponent extends r0.a.a<SplashActivity> {
  /**
   * Builder's type argument must stay the same class as the outer interface's.
   */
  public static interface Builder extends r0.a.a.a_2<SplashActivity> {}
}
