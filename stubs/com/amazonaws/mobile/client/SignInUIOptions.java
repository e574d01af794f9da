/* Stand-in for the AWS Mobile SDK's SignInUIOptions (AWSMobileClient, not served here): only the members this app calls. */
package com.amazonaws.mobile.client;

public final class SignInUIOptions {
    private final HostedUIOptions hostedUIOptions;
    private final String browserPackage;

    private SignInUIOptions(Builder builder) {
        this.hostedUIOptions = builder.hostedUIOptions;
        this.browserPackage = builder.browserPackage;
    }

    public static Builder builder() {
        return new Builder();
    }

    HostedUIOptions getHostedUIOptions() {
        return hostedUIOptions;
    }

    public static final class Builder {
        private HostedUIOptions hostedUIOptions;
        private String browserPackage;

        public Builder hostedUIOptions(HostedUIOptions hostedUIOptions) {
            this.hostedUIOptions = hostedUIOptions;
            return this;
        }

        public Builder browserPackage(String browserPackage) {
            this.browserPackage = browserPackage;
            return this;
        }

        public SignInUIOptions build() {
            return new SignInUIOptions(this);
        }
    }
}
