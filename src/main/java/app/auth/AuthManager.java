package app.auth;

import android.app.Activity;
import android.content.Intent;

import com.amazonaws.mobile.client.UserStateDetails;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Auth operations exposed as s0.c.l streams, except for redirect handling, the signed-in check and
 * the retry hook.
 */
public interface AuthManager {
    s0.c.l<PasswordResetResult> confirmForgotPassword(String username, String newPassword, String code);

    s0.c.l<PasswordResetResult> forgotPassword(String username);

    void handleRedirect(Intent intent);

    boolean isSignedIn();

    /**
     * TokenRefreshAuthenticator calls this. Any exception thrown here makes it give up and return
     * null.
     */
    Request retryWithToken(Response response);

    s0.c.l<SignOutResult> signOut();

    s0.c.l<AuthResult> signInWithPassword(String username, String password);

    s0.c.l<AuthResult> signInWithWebUi(Activity activity, String provider, String option);

    s0.c.l<UserStateDetails> userState();
}
