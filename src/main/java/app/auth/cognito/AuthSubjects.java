package app.auth.cognito;

import android.app.Activity;
import android.content.Intent;

import com.amazonaws.mobile.client.UserStateDetails;

import io.reactivex.subjects.PublishSubject;

import app.auth.AuthResult;
import app.auth.PasswordResetResult;
import app.auth.SignOutResult;

/**
 * Each call returns a PublishSubject. A PublishSubject delivers only events emitted after
 * subscription, so callers must subscribe before the result arrives or they miss it.
 */
public interface AuthSubjects {
    PublishSubject<PasswordResetResult> confirmForgotPassword(String username, String newPassword, String code);

    PublishSubject<PasswordResetResult> forgotPassword(String username);

    String getAccessToken();

    void handleRedirect(Intent intent);

    boolean isSignedIn();

    PublishSubject<SignOutResult> signOut();

    PublishSubject<AuthResult> signInWithPassword(String username, String password);

    PublishSubject<AuthResult> signInWithWebUi(Activity activity, String provider, String option);

    PublishSubject<UserStateDetails> userState();
}
