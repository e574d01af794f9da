/*
 * OK handler for an error dialog: it dismisses the dialog and then asks the held login activity to
 * request a password reset.
 */
package app.auth2;

import jp.quaneria.common.ErrorDialogFragment;
import jp.quaneria.ui.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginErrorDialogListener implements ErrorDialogFragment.OnOkListener {
    public final LoginActivity activity;

    public LoginErrorDialogListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onOkClick(ErrorDialogFragment errorDialogFragment) {
        // A null dialog throws here, before the dismiss or the reset request can happen.
        Intrinsics.checkParameterIsNotNull(errorDialogFragment, "errorDialogFragment");
        errorDialogFragment.dismiss();
        this.activity.requestPasswordReset();
    }
}
