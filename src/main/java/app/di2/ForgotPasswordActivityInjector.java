package app.di2;

import jp.quaneria.ui.login.forgotpassword.ForgotPasswordActivity;

/**
 * The Builder's type argument must stay ForgotPasswordActivity, matching this interface.
 */
public interface ForgotPasswordActivityInjector extends r0.a.a<ForgotPasswordActivity> {

    interface Builder extends r0.a.a.a_2<ForgotPasswordActivity> {}
}
