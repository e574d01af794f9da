package app.di2;

import jp.quaneria.ui.login.resetpassword.ResetPasswordActivity;

public interface ResetPasswordActivitySubcomponent extends r0.a.a<ResetPasswordActivity> {
  /**
   * Builder's type argument must stay the same class as the outer interface's.
   */
  public static interface Builder extends r0.a.a.a_2<ResetPasswordActivity> {}
}
