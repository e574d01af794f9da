/*
 * Bridges an AWS Mobile client sign-in callback to an Rx Subject. A Tokens result becomes an
 * AuthResult carrying a TokenResponse. An error becomes an AuthResult built from a new Throwable
 * whose message comes from CognitoAuthManager.errorMessageFor. Both paths push only with onNext,
 * never onError or onComplete, so subscribers get each outcome as an item and the subject stays
 * open.
 */
package app.auth.cognito;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.results.Token;
import com.amazonaws.mobile.client.results.Tokens;
import io.reactivex.subjects.PublishSubject;

import io.reactivex.subjects.Subject;

import app.auth.AuthResult;
import app.auth.TokenResponse;

import kotlin.jvm.internal.Intrinsics;

public final class SignInCallback implements Callback<Tokens> {
    public final CognitoAuthManager authenticator;
    public final Subject resultSubject;

    public SignInCallback(CognitoAuthManager cognitoAuthManager, Subject publishSubject) {
        this.authenticator = cognitoAuthManager;
        this.resultSubject = publishSubject;
    }

    @Override // com.amazonaws.mobile.client.Callback
    public void onResult(Tokens obj) {
        Tokens tokens = (Tokens) obj;
        // A null Tokens result emits nothing to the subject.
        if (tokens != null) {
            Subject publishSubject = this.resultSubject;
            Token accessToken = tokens.getAccessToken();
            // These checks throw if the SDK returns a null token or token string, which also keeps
            // TokenResponse's non-null constructor from failing later.
            Intrinsics.checkExpressionValueIsNotNull(accessToken, "result.accessToken");
            String accessTokenString = accessToken.getTokenString();
            Intrinsics.checkExpressionValueIsNotNull(accessTokenString, "result.accessToken.tokenString");
            Token refreshToken = tokens.getRefreshToken();
            Intrinsics.checkExpressionValueIsNotNull(refreshToken, "result.refreshToken");
            String refreshTokenString = refreshToken.getTokenString();
            Intrinsics.checkExpressionValueIsNotNull(refreshTokenString, "result.refreshToken.tokenString");
            Token idToken = tokens.getIdToken();
            Intrinsics.checkExpressionValueIsNotNull(idToken, "result.idToken");
            String idTokenString = idToken.getTokenString();
            Intrinsics.checkExpressionValueIsNotNull(idTokenString, "result.idToken.tokenString");
            TokenResponse tokenResponse = new TokenResponse(accessTokenString, refreshTokenString, idTokenString);
            Intrinsics.checkParameterIsNotNull(tokenResponse, "tokenResponse");
            // Mask 4 forces the throwable to null, and error is null too, so only tokenResponse is
            // set.
            publishSubject.onNext(new AuthResult(tokenResponse, null, null, 4));
        }
    }

    @Override // com.amazonaws.mobile.client.Callback
    public void onError(Exception e) {
        // errorMessageFor is called with false as its second argument. The original exception is
        // not attached, only its mapped message, so a null message ends up as "unknown error"
        // through fromThrowable.
        this.resultSubject.onNext(AuthResult.fromThrowable(new Throwable(this.authenticator.errorMessageFor(e, false))));
    }
}
