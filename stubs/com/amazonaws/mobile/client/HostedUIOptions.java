/* Stand-in for the AWS Mobile SDK's HostedUIOptions (AWSMobileClient, not served here): only the members this app calls. */
package com.amazonaws.mobile.client;

public final class HostedUIOptions {
    private final String[] scopes;
    private final String identityProvider;

    private HostedUIOptions(Builder builder) {
        this.scopes = builder.scopes;
        this.identityProvider = builder.identityProvider;
    }

    public static Builder builder() {
        return new Builder();
    }

    String getIdentityProvider() {
        return identityProvider;
    }

    public static final class Builder {
        private String[] scopes;
        private String identityProvider;

        public Builder scopes(String... scopes) {
            this.scopes = scopes;
            return this;
        }

        public Builder identityProvider(String identityProvider) {
            this.identityProvider = identityProvider;
            return this;
        }

        public HostedUIOptions build() {
            return new HostedUIOptions(this);
        }
    }
}
