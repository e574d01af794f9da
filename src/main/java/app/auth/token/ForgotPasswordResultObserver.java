package app.auth.token;

import o0.r.u;

import jp.quaneria.ui.login.forgotpassword.ForgotPasswordActivity;

public final class ForgotPasswordResultObserver<T> implements u<T> {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordResultObserver(ForgotPasswordActivity forgotPasswordActivity) {
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final void a(T t) {
        // Every observed value must be a String; any other type fails this cast at runtime.
        this.activity.getNavigator().showResult(this.activity, (String) t);
    }
}
