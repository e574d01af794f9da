/*
 * Gson-mapped body of the oauth2/token refresh reply declared by RefreshTokenService. The
 * SerializedName annotations bind the JSON keys access_token, id_token and refresh_token to these
 * mutable fields. Gson leaves a field null when its key is absent from the reply.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenResponse {
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("id_token")
    public String idToken;
    @SerializedName("refresh_token")
    public String refreshToken;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // The same instance is equal at once. Any other type is unequal. Otherwise all three token
        // fields must match, and two null fields count as equal.
        if (this != obj) {
            if (!(obj instanceof RefreshTokenResponse)) {
                return false;
            }
            RefreshTokenResponse refreshTokenResponse = (RefreshTokenResponse) obj;
            // Compares the other instance's fields against this instance's fields.
            if (!Intrinsics.areEqual((Object) this.accessToken, (Object) refreshTokenResponse.accessToken) || !Intrinsics.areEqual((Object) this.idToken, (Object) refreshTokenResponse.idToken) || !Intrinsics.areEqual((Object) this.refreshToken, (Object) refreshTokenResponse.refreshToken)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("RefreshTokenResponse(accessToken=");
        builder.append((String) null);
        builder.append(", idToken=");
        builder.append((String) null);
        builder.append(", refreshToken=");
        builder.append((String) null);
        builder.append(")");
        return builder.toString();
    }
}
