/*
 * Turns values emitted by an observed LiveData into modal Material dialogs, and the id given to
 * the constructor decides which kind of value is expected. The target is cast to Context on every
 * call, so it must be a Context for every id. The emitted value must be an Integer string resource
 * for id 0, a Throwable for id 1 and a Boolean for id 2. Each dialog is built, made non-cancelable
 * and shown at once, so only its button closes it.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.progress.LoginRedirectListener;

import jp.quaneria.R;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public final  class AlertDialogConsumer<T> implements Observer<T> {
    public final int id;
    public final Object target;

    public AlertDialogConsumer(int id, Object obj) {
        this.id = id;
        this.target = obj;
    }

    @Override
        public final void onChanged(T it) {
        int i = this.id;
        String message;
        if (i == 0) {
            // The emitted value is a string resource id, resolved against the target Context
            // before it becomes the dialog message.
            int messageRes = ((Number) it).intValue();
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder((Context) this.target);
            String text = ((Context) this.target).getString(messageRes);
            MaterialAlertDialogBuilder params = builder;
            params.setMessage(text);
            builder.setPositiveButton(R.string.got_next, null);
            MaterialAlertDialogBuilder cancelParams = builder;
            cancelParams.setCancelable(false);
            builder.show();
        } else if (i == 1) {
            Throwable throwable = (Throwable) it;
            // The title depends on the error's message text, compared null-safely with three
            // localized strings in turn; a null throwable or any other message gets the default
            // title.
            String title = Intrinsics.areEqual((Object) (throwable != null ? throwable.getMessage() : null), (Object) ((Context) this.target).getString(R.string.error_message_user_not_authorized)) ? ((Context) this.target).getString(R.string.text_oops) : Intrinsics.areEqual((Object) (throwable != null ? throwable.getMessage() : null), (Object) ((Context) this.target).getString(R.string.error_message_user_not_found)) ? ((Context) this.target).getString(R.string.title_message_user_not_found) : Intrinsics.areEqual((Object) (throwable != null ? throwable.getMessage() : null), (Object) ((Context) this.target).getString(R.string.login_error_message_no_internet_connection)) ? ((Context) this.target).getString(R.string.login_error_title_no_internet_connection) : ((Context) this.target).getString(R.string.error_defult_title);
            // The body depends on the exception type, not on its message. For example, an
            // UnknownHostException whose message matches none of the three strings gets the
            // default title with the no-internet body.
            if (throwable instanceof HttpException) {
                message = ((Context) this.target).getString(R.string.error_message_http_exception);
            } else if ((throwable instanceof ConnectException) || (throwable instanceof SocketTimeoutException) || (throwable instanceof UnknownHostException)) {
                message = ((Context) this.target).getString(R.string.error_message_no_internet_connection);
            } else {
                // Any other error shows its own message, which may be null; a null throwable also
                // leaves the body null.
                message = throwable != null ? throwable.getMessage() : null;
            }
            MaterialAlertDialogBuilder errorBuilder = new MaterialAlertDialogBuilder((Context) this.target);
            MaterialAlertDialogBuilder errorParams = errorBuilder;
            errorParams.setTitle(title);
            errorParams.setMessage(message);
            errorBuilder.setPositiveButton(17039370, null);
            MaterialAlertDialogBuilder errorCancelParams = errorBuilder;
            errorCancelParams.setCancelable(false);
            errorBuilder.show();
        } else if (i == 2) {
            // Only true shows the expired-login dialog and false is ignored; a null value fails
            // when it is unboxed.
            if (((Boolean) it).booleanValue()) {
                MaterialAlertDialogBuilder expiredBuilder = new MaterialAlertDialogBuilder((Context) this.target);
                expiredBuilder.setTitle(R.string.login_expired_error_title);
                expiredBuilder.setMessage(R.string.login_expired_error_message);
                // Pressing the button hands control to a LoginRedirectListener built on the same
                // Context.
                expiredBuilder.setPositiveButton(17039370, new LoginRedirectListener((Context) this.target));
                MaterialAlertDialogBuilder expiredParams = expiredBuilder;
                expiredParams.setCancelable(false);
                expiredBuilder.show();
            }
        } else {
            // Any id other than 0, 1 or 2 throws a NullPointerException here.
            throw null;
        }
    }
    }
