/*
 * Observer that passes each emitted value to the held activity's navigator as the result to show.
 * Values are cast to String, so any other type throws ClassCastException.
 */
package app.auth.token;

import androidx.lifecycle.Observer;

import jp.quaneria.ui.login.forgotpassword.ForgotPasswordActivity;

public final class ForgotPasswordResultObserver<T> implements Observer<T> {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordResultObserver(ForgotPasswordActivity forgotPasswordActivity) {
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final void onChanged(T t) {
        this.activity.getNavigator().showResult(this.activity, (String) t);
    }
}
