package app.di2;

import jp.quaneria.ui.login.start.rakuten.SigninRakutenActivity;

public interface SigninRakutenActivitySubcomponent extends r0.a.a<SigninRakutenActivity> {
  /**
   * Builder's type argument must stay the same class as the outer interface's.
   */
  public static interface Builder extends r0.a.a.a_2<SigninRakutenActivity> {}
}
