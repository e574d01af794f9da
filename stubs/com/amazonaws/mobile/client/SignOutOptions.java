/* Stand-in for the AWS Mobile SDK's SignOutOptions (AWSMobileClient, not served here): only the members this app calls. */
package com.amazonaws.mobile.client;

public final class SignOutOptions {
    private final boolean signOutGlobally;
    private final boolean invalidateTokens;

    private SignOutOptions(Builder builder) {
        this.signOutGlobally = builder.signOutGlobally;
        this.invalidateTokens = builder.invalidateTokens;
    }

    public static Builder builder() {
        return new Builder();
    }

    boolean isSignOutGlobally() {
        return signOutGlobally;
    }

    boolean isInvalidateTokens() {
        return invalidateTokens;
    }

    public static final class Builder {
        private boolean signOutGlobally;
        private boolean invalidateTokens;

        public Builder signOutGlobally(boolean signOutGlobally) {
            this.signOutGlobally = signOutGlobally;
            return this;
        }

        public Builder invalidateTokens(boolean invalidateTokens) {
            this.invalidateTokens = invalidateTokens;
            return this;
        }

        public SignOutOptions build() {
            return new SignOutOptions(this);
        }
    }
}
