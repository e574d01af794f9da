/*
 * Contract for persisting the id and refresh tokens, implemented here by SharedPrefsTokenStorage.
 */
package app.auth;

public interface TokenStorage {
    void clearTokens();

    String getIdToken();

    String getRefreshToken();

    boolean isSignedIn();

    void setIdToken(String idToken);

    void setRefreshToken(String refreshToken);
}
