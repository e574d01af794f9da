package app.di2;

import jp.quaneria.ui.login.resetpasswordconfirmation.ResetPasswordConfirmationActivity;

public interface ResetPasswordConfirmationActivitySubcomponent extends r0.a.a<ResetPasswordConfirmationActivity> {
  /**
   * Builder's type argument must stay the same class as the outer interface's.
   */
  public static interface Builder extends r0.a.a.a_2<ResetPasswordConfirmationActivity> {}
}
