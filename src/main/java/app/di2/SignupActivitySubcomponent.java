package app.di2;

import jp.quaneria.ui.login.start.signup.SignupActivity;

public interface SignupActivitySubcomponent extends r0.a.a<SignupActivity> {
  /**
   * Builder's type argument must stay the same class as the outer interface's.
   */
  public static interface Builder extends r0.a.a.a_2<SignupActivity> {}
}
