package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertController;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.progress.LoginRedirectListener;

import jp.quaneria.R;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

/**
 * The id picks which dialog a value produces, so each id expects its own value type: id 0 takes a
 * string resource number, id 1 a Throwable (null allowed), id 2 a Boolean. The target must always
 * be a Context.
 */
public final  class AlertDialogConsumer<T> implements o0.r.u<T> {
    public final int id;
    public final Object target;

    public AlertDialogConsumer(int id, Object obj) {
        this.id = id;
        this.target = obj;
    }

    @Override
        public final void a(T it) {
        int i = this.id;
        String message;
        // The text comes from a resource id, so a value that is not a Number fails the cast before
        // any dialog is built.
        if (i == 0) {
            int messageRes = ((Number) it).intValue();
            q0.g.a.c.z.b builder = new q0.g.a.c.z.b((Context) this.target);
            String text = ((Context) this.target).getString(messageRes);
            AlertController.b params = builder.a_5;
            params.h = text;
            builder.b(R.string.got_next, null);
            AlertController.b cancelParams = builder.a_5;
            cancelParams.m = false;
            builder.b();
        } else if (i == 1) {
            Throwable throwable = (Throwable) it;
            // The title comes from matching the error message against localized strings, checked
            // in this order. A null throwable, or any other message, gets the default title.
            String title = Intrinsics.areEqual((Object) (throwable != null ? throwable.getMessage() : null), (Object) ((Context) this.target).getString(R.string.error_message_user_not_authorized)) ? ((Context) this.target).getString(R.string.text_oops) : Intrinsics.areEqual((Object) (throwable != null ? throwable.getMessage() : null), (Object) ((Context) this.target).getString(R.string.error_message_user_not_found)) ? ((Context) this.target).getString(R.string.title_message_user_not_found) : Intrinsics.areEqual((Object) (throwable != null ? throwable.getMessage() : null), (Object) ((Context) this.target).getString(R.string.login_error_message_no_internet_connection)) ? ((Context) this.target).getString(R.string.login_error_title_no_internet_connection) : ((Context) this.target).getString(R.string.error_defult_title);
            // The exception type decides the body text. Only errors that are neither HTTP nor
            // network errors show their own message, and that message may be null.
            if (throwable instanceof HttpException) {
                message = ((Context) this.target).getString(R.string.error_message_http_exception);
            } else if ((throwable instanceof ConnectException) || (throwable instanceof SocketTimeoutException) || (throwable instanceof UnknownHostException)) {
                message = ((Context) this.target).getString(R.string.error_message_no_internet_connection);
            } else {
                message = throwable != null ? throwable.getMessage() : null;
            }
            q0.g.a.c.z.b errorBuilder = new q0.g.a.c.z.b((Context) this.target);
            AlertController.b errorParams = errorBuilder.a_5;
            errorParams.f = title;
            errorParams.h = message;
            errorBuilder.b(17039370, null);
            AlertController.b errorCancelParams = errorBuilder.a_5;
            errorCancelParams.m = false;
            errorBuilder.b();
        } else if (i == 2) {
            // A false value shows nothing, so only a true emission opens the expired-login dialog.
            if (((Boolean) it).booleanValue()) {
                q0.g.a.c.z.b expiredBuilder = new q0.g.a.c.z.b((Context) this.target);
                expiredBuilder.b(R.string.login_expired_error_title);
                expiredBuilder.a(R.string.login_expired_error_message);
                expiredBuilder.b(17039370, new LoginRedirectListener((Context) this.target));
                AlertController.b expiredParams = expiredBuilder.a_5;
                expiredParams.m = false;
                expiredBuilder.b();
            }
        } else {
            // Any other id throws a NullPointerException.
            throw null;
        }
    }
    }
