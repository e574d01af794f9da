/*
 * Shows validation results from the login form's text fields as field errors, and kind chooses the
 * field. Kind 0 handles the email input and kind 1 handles the password input. Both use the same
 * rule: result ordinal 0 shows the empty-field message, ordinal 1 shows the format-error message,
 * and a null result or any other ordinal clears the error. Any other kind throws a
 * NullPointerException when a value arrives.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import jp.quaneria.R;
import jp.quaneria.common.widget.CustomTextInputLayout;
import jp.quaneria.ui.login.LoginActivity;

import app.binding.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationResultConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public ValidationResultConsumer(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            CustomTextInputLayout.ValidResult result = (CustomTextInputLayout.ValidResult)value;
            // The field is looked up on each call rather than cached, so every result acts on
            // whatever view the activity holds at that moment.
            CustomTextInputLayout textinput = (CustomTextInputLayout)((LoginActivity)target).findViewById(ViewIds.text_input_password);
            if (result != null) {
                // Dispatch is on the enum's position, not its name. Ordinal 0 shows
                // msg_password_empty, 1 shows msg_password_format_error, and ordinal 2 falls
                // through to clearError.
                int ordinal = result.ordinal();
                if (ordinal == 0) {
                    String err = textinput.getContext().getString(R.string.msg_password_empty);
                    Intrinsics.checkExpressionValueIsNotNull((Object)err, "context.getString(R.string.msg_password_empty)");
                    textinput.showError(err);
                    return;
                }
                if (ordinal == 1) {
                    String err_ = textinput.getContext().getString(R.string.msg_password_format_error);
                    Intrinsics.checkExpressionValueIsNotNull((Object)err_, "context.getString(R.stri…sg_password_format_error)");
                    textinput.showError(err_);
                    return;
                }
            }
            // This is reached for a null result as well as for any ordinal other than 0 or 1, so a
            // null clears any earlier error.
            textinput.clearError();
        } else {
            CustomTextInputLayout.ValidResult result = (CustomTextInputLayout.ValidResult)value;
            // The email branch mirrors the password branch but uses the email input and the email
            // messages.
            CustomTextInputLayout textinput = (CustomTextInputLayout)((LoginActivity)this.target).findViewById(ViewIds.text_input_email);
            if (result != null) {
                int ordinal = result.ordinal();
                if (ordinal == 0) {
                    String err = textinput.getContext().getString(R.string.msg_email_empty);
                    Intrinsics.checkExpressionValueIsNotNull((Object)err, "context.getString(R.string.msg_email_empty)");
                    textinput.showError(err);
                    return;
                }
                if (ordinal == 1) {
                    String err_ = textinput.getContext().getString(R.string.msg_email_format_error);
                    Intrinsics.checkExpressionValueIsNotNull((Object)err_, "context.getString(R.string.msg_email_format_error)");
                    textinput.showError(err_);
                    return;
                }
            }
            textinput.clearError();
        }
    }
}
