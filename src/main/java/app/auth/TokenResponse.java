/*
 * Immutable holder for the access, refresh and id token strings returned by a sign-in. The
 * constructor rejects any null token, so every instance carries all three. equals compares all
 * three strings, and hashCode combines them as (h(access)*31 + h(refresh))*31 + h(id).
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class TokenResponse {
    public final String accessToken;
    public final String refreshToken;
    public final String idToken;

    /**
     * Each checkParameterIsNotNull throws on a null argument, so callers must check the SDK values
     * first, as SignInCallback does.
     */
    public TokenResponse(String accessToken, String refreshToken, String idToken) {
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        Intrinsics.checkParameterIsNotNull(refreshToken, "refreshToken");
        Intrinsics.checkParameterIsNotNull(idToken, "idToken");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.idToken = idToken;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TokenResponse) {
                TokenResponse tokenResponse = (TokenResponse) obj;
                if (!Intrinsics.areEqual((Object) this.accessToken, (Object) tokenResponse.accessToken) || !Intrinsics.areEqual((Object) this.refreshToken, (Object) tokenResponse.refreshToken) || !Intrinsics.areEqual((Object) this.idToken, (Object) tokenResponse.idToken)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String access = this.accessToken;
        int i = 0;
        // refreshToken is hashed without a null check because the constructor guarantees it. For
        // the same reason, the null branches for the other two fields are never taken.
        int hashCode = ((access != null ? access.hashCode() : 0) * 31) + this.refreshToken.hashCode();
        String id = this.idToken;
        if (id != null) {
            i = id.hashCode();
        }
        return (hashCode * 31) + i;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("TokenResponse(accessToken=");
        builder.append(this.accessToken);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(", idToken=");
        return builder.append(this.idToken).append(")").toString();
    }
}
