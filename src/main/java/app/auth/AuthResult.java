/*
 * Immutable value holding the outcome of a sign-in: a TokenResponse on success, or an error
 * message plus the Throwable behind it on failure. fromThrowable builds the failure form, and the
 * four-argument constructor lets callers such as SignInCallback build the success form with the
 * throwable dropped. equals, hashCode and toString cover all three fields and handle nulls.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class AuthResult {
    public final TokenResponse tokenResponse;
    public final String error;
    public final Throwable throwable;

    public AuthResult(TokenResponse tokenResponse, String error, Throwable throwable) {
        this.tokenResponse = tokenResponse;
        this.error = error;
        this.throwable = throwable;
    }

    /**
     * Precondition: throwable must be non-null, or checkParameterIsNotNull throws. If getMessage()
     * returns null, error becomes "unknown error". tokenResponse is always null in this form.
     */
    public static final AuthResult fromThrowable(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        String message = throwable.getMessage();
        return new AuthResult(null, message == null ? "unknown error" : message, throwable);
    }

    // Default-argument constructor: bit 4 of the mask leaves the throwable unset.
    public AuthResult(TokenResponse tokenResponse, String error, Throwable throwable, int mask) {
        // Example: mask 4 gives 4 & 4 = 4, so the throwable argument is ignored and null is
        // stored. Mask 0 keeps it. No other bit has any effect.
        Throwable actualThrowable = (mask & 4) != 0 ? null : throwable;
        this.tokenResponse = tokenResponse;
        this.error = error;
        this.throwable = actualThrowable;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AuthResult) {
                AuthResult authResult = (AuthResult) obj;
                if (!Intrinsics.areEqual(this.tokenResponse, authResult.tokenResponse) || !Intrinsics.areEqual(this.error, authResult.error) || !Intrinsics.areEqual(this.throwable, authResult.throwable)) {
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
        TokenResponse response = this.tokenResponse;
        int i = 0;
        // Hashes combine as (h(token)*31 + h(error))*31 + h(throwable), with 0 for any null field,
        // so objects that equals treats as equal hash alike.
        int hashCode = ((response != null ? response.hashCode() : 0) * 31) + (this.error != null ? this.error.hashCode() : 0);
        Throwable cause = this.throwable;
        if (cause != null) {
            i = cause.hashCode();
        }
        return (hashCode * 31) + i;
    }

    @Override // java.lang.Object
    public String toString() {
        return new StringBuilder("AuthResult(tokenResponse=").append(this.tokenResponse).append(", error=").append(this.error).append(", throwable=").append(this.throwable).append(")").toString();
    }
}
