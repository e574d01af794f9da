package app.auth2;

import jp.quaneria.common.ErrorDialogFragment;
import jp.quaneria.ui.login.LoginActivity;

import u0.k.b.g;

public final class LoginErrorDialogListener implements ErrorDialogFragment.OnOkListener {
    public final LoginActivity activity;

    public LoginErrorDialogListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onOkClick(ErrorDialogFragment errorDialogFragment) {
        g.d(errorDialogFragment, "errorDialogFragment");
        errorDialogFragment.a(false, false);
        LoginActivity.requestPasswordReset(this.activity);
    }
}
