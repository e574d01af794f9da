/*
 * OkHttp Authenticator that OkHttp consults when a server answers with an authentication
 * challenge. It asks the AuthManager for a retried request carrying a fresh token, or returns null
 * to stop. On null, OkHttp hands the failing response to the caller.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class TokenRefreshAuthenticator implements Authenticator {
    public final AuthManager authManager;

    public TokenRefreshAuthenticator(AuthManager authManager) {
        Intrinsics.checkParameterIsNotNull(authManager, "authManager");
        this.authManager = authManager;
    }

    @Override // okhttp3.Authenticator
    public Request authenticate(Route route, Response response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        try {
            // Stop retrying once the response chain holds three responses.
            int i = 1;
            // Example: a first 401 with no prior response leaves i at 1, so it retries. Once two
            // earlier responses are linked behind the current one, i reaches 3 and retrying stops.
            for (Response prior = response.priorResponse(); prior != null; prior = prior.priorResponse()) {
                i++;
            }
            if (i >= 3) {
                return null;
            }
            return this.authManager.retryWithToken(response);
        } catch (Exception unused) {
            return null;
        }
    }
}
