/*
 * Keeps the id and refresh tokens as strings under the keys "idToken" and "refreshToken" in the
 * injected SharedPreferences. Setters and clearTokens write with apply(), which updates the
 * in-memory values at once and persists them in the background. Getters return "" for a missing
 * key instead of null, and the signed-in check looks only at the id token.
 */
package app.auth;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsTokenStorage implements TokenStorage {
    public final SharedPreferences prefs;

    public SharedPrefsTokenStorage(SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        this.prefs = sharedPreferences;
    }

    @Override // app.auth.TokenStorage
    public void setRefreshToken(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.prefs.edit().putString("refreshToken", value).apply();
    }

    @Override // app.auth.TokenStorage
    public void setIdToken(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.prefs.edit().putString("idToken", value).apply();
    }

    @Override // app.auth.TokenStorage
    public void clearTokens() {
        // Both keys are removed in one editor, so the two removals apply together rather than one
        // at a time.
        this.prefs.edit().remove("idToken").remove("refreshToken").apply();
    }

    @Override // app.auth.TokenStorage
    public String getRefreshToken() {
        // With a non-null default, getString does not return null here, so the throwNpe branch is
        // a guard that normal reads do not reach.
        String string = this.prefs.getString("refreshToken", "");
        if (string == null) {
            Intrinsics.throwNpe();
        }
        return string;
    }

    @Override // app.auth.TokenStorage
    public String getIdToken() {
        String string = this.prefs.getString("idToken", "");
        if (string == null) {
            Intrinsics.throwNpe();
        }
        return string;
    }

    @Override // app.auth.TokenStorage
    public boolean isSignedIn() {
        // A stored refresh token alone does not count as signed in. After clearTokens, or before
        // any setIdToken, this returns false.
        return getIdToken().length() > 0;
    }
}
