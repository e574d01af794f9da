package app.auth;

import android.app.Activity;
import android.content.Intent;

import com.amazonaws.mobile.client.UserStateDetails;

import io.reactivex.Observable;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Auth operations exposed as Observable streams, except for redirect handling, the signed-in check and
 * the retry hook.
 */
public interface AuthManager {
    Observable<PasswordResetResult> confirmForgotPassword(String username, String newPassword, String code);

    Observable<PasswordResetResult> forgotPassword(String username);

    void handleRedirect(Intent intent);

    boolean isSignedIn();

    /**
     * TokenRefreshAuthenticator calls this. Any exception thrown here makes it give up and return
     * null.
     */
    Request retryWithToken(Response response);

    Observable<SignOutResult> signOut();

    Observable<AuthResult> signInWithPassword(String username, String password);

    Observable<AuthResult> signInWithWebUi(Activity activity, String provider, String option);

    Observable<UserStateDetails> userState();
}
