/*
 * Lets dagger.android inject a ForgotPasswordActivity; Builder is the factory that creates this
 * injector.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.login.forgotpassword.ForgotPasswordActivity;

public interface ForgotPasswordActivityInjector extends AndroidInjector<ForgotPasswordActivity> {

    interface Builder extends AndroidInjector.Factory<ForgotPasswordActivity> {}
}
