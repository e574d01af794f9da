package app.auth.cognito;

import android.app.Activity;
import android.content.Intent;

import com.amazonaws.mobile.client.UserStateDetails;
import io.reactivex.subjects.PublishSubject;

import io.reactivex.subjects.Subject;

import app.auth.AuthResult;
import app.auth.PasswordResetResult;
import app.auth.SignOutResult;

/**
 * Each call returns a Subject that replays its result, so a caller that subscribes after the
 * result arrives still gets it.
 */
public interface AuthSubjects {
    Subject<PasswordResetResult> confirmForgotPassword(String username, String newPassword, String code);

    Subject<PasswordResetResult> forgotPassword(String username);

    String getAccessToken();

    void handleRedirect(Intent intent);

    boolean isSignedIn();

    Subject<SignOutResult> signOut();

    Subject<AuthResult> signInWithPassword(String username, String password);

    Subject<AuthResult> signInWithWebUi(Activity activity, String provider, String option);

    Subject<UserStateDetails> userState();
}
