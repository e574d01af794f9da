/*
 * Value holding the outcome of a sign-out: an error message and its Throwable, both nullable.
 * equals, hashCode and toString cover both fields.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class SignOutResult {
    public final String error;
    public final Throwable throwable;

    public SignOutResult(String error, Throwable throwable) {
        this.error = error;
        this.throwable = throwable;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Both the error string and the throwable must match, and two nulls count as equal. A
        // non-SignOutResult is never equal.
        if (this != obj) {
            if (obj instanceof SignOutResult) {
                SignOutResult signOutResult = (SignOutResult) obj;
                if (!Intrinsics.areEqual((Object) this.error, (Object) signOutResult.error) || !Intrinsics.areEqual(this.throwable, signOutResult.throwable)) {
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
        String errorValue = this.error;
        int i = 0;
        // Example: error "x" with no throwable gives "x".hashCode()*31 + 0. Only two fields are
        // combined, so there is a single multiply by 31.
        int hashCode = (errorValue != null ? errorValue.hashCode() : 0) * 31;
        Throwable cause = this.throwable;
        if (cause != null) {
            i = cause.hashCode();
        }
        return hashCode + i;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("SignOutResult(error=");
        builder.append(this.error);
        builder.append(", throwable=");
        builder.append(this.throwable);
        builder.append(")");
        return builder.toString();
    }
}
