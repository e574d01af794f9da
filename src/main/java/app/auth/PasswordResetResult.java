/*
 * Immutable value for the forgot-password and confirm-password flows: a success string, or an
 * error message and its Throwable. fromThrowable builds the failure form, and
 * fromForgotPasswordResult turns an AWS ForgotPasswordResult into the success form. The
 * four-argument constructor drops the throwable when bit 4 of its mask is set, and equals and
 * hashCode compare all three fields with null handling.
 */
package app.auth;

import com.amazonaws.mobile.client.results.ForgotPasswordResult;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordResetResult {
    public final String success;
    public final String error;
    public final Throwable throwable;

    public PasswordResetResult(String success, String error, Throwable throwable) {
        this.success = success;
        this.error = error;
        this.throwable = throwable;
    }

    public static final PasswordResetResult fromThrowable(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        String message = throwable.getMessage();
        // The throwable must be non-null. A null message becomes "unknown error", and success is
        // always null here.
        return new PasswordResetResult(null, message == null ? "unknown error" : message, throwable);
    }

    // Default-argument constructor: bit 4 of the mask leaves the throwable unset.
    public PasswordResetResult(String success, String error, Throwable throwable, int mask) {
        // Example: mask 4 stores null for the throwable whatever is passed in, and mask 0 stores
        // the argument unchanged.
        Throwable actualThrowable = (mask & 4) != 0 ? null : throwable;
        this.success = success;
        this.error = error;
        this.throwable = actualThrowable;
    }

    public static final PasswordResetResult fromForgotPasswordResult(ForgotPasswordResult forgotPasswordResult) {
        Intrinsics.checkParameterIsNotNull(forgotPasswordResult, "forgotPasswordResult");
        // success holds the name() of the result's state enum. error is null, and mask 4 forces
        // the throwable to null as well. The argument must be non-null.
        return new PasswordResetResult(forgotPasswordResult.getState().name(), null, null, 4);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PasswordResetResult) {
                PasswordResetResult passwordResetResult = (PasswordResetResult) obj;
                if (!Intrinsics.areEqual(this.success, passwordResetResult.success) || !Intrinsics.areEqual(this.error, passwordResetResult.error) || !Intrinsics.areEqual(this.throwable, passwordResetResult.throwable)) {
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
        String successValue = this.success;
        int i2 = 0;
        // Same scheme as the other results: (h(success)*31 + h(error))*31 + h(throwable), using 0
        // for null fields.
        int hashCode = ((successValue != null ? successValue.hashCode() : 0) * 31) + (this.error != null ? this.error.hashCode() : 0);
        Throwable cause = this.throwable;
        if (cause != null) {
            i2 = cause.hashCode();
        }
        return (hashCode * 31) + i2;
    }

    @Override // java.lang.Object
    public String toString() {
        return new StringBuilder("ForgotPasswordResult(success=").append(this.success).append(", error=").append(this.error).append(", throwable=").append(this.throwable).append(")").toString();
    }
}
