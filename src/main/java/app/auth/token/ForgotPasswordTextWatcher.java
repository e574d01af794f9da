/*
 * Text watcher that keeps the retrieve-password button enabled only while the watched text is
 * non-empty. Only afterTextChanged does anything; the other two callbacks are empty.
 */
package app.auth.token;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import jp.quaneria.ui.login.forgotpassword.ForgotPasswordActivity;

import app.binding.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordTextWatcher implements TextWatcher {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordTextWatcher(ForgotPasswordActivity forgotPasswordActivity) {
        this.activity = forgotPasswordActivity;
    }

    public void afterTextChanged(Editable editable) {
        Button button = (Button) this.activity.findViewById(ViewIds.button_retrieve_password);
        // Throws at once if the activity has no view with this id, instead of failing later inside
        // setEnabled.
        Intrinsics.checkExpressionValueIsNotNull((Object) button, "button_retrieve_password");
        boolean enabled = false;
        // Null or empty text leaves the button disabled. For example, "" has length 0 and disables
        // it, while "a" has length 1 and enables it.
        if (editable != null && ((long) editable.length()) > 0) {
            enabled = true;
        }
        button.setEnabled(enabled);
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
