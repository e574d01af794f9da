/* Stand-in for the AWS Mobile SDK's ForgotPasswordResult (AWSMobileClient, not served here): only the members this app calls. */
package com.amazonaws.mobile.client.results;

public final class ForgotPasswordResult {
    private final ForgotPasswordState state;

    public ForgotPasswordResult(ForgotPasswordState state) {
        this.state = state;
    }

    public ForgotPasswordState getState() {
        return state;
    }
}
