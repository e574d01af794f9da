/* Stand-in for the AWS Mobile SDK's SignInResult (AWSMobileClient, not served here): only the members this app calls. */
package com.amazonaws.mobile.client.results;

public final class SignInResult {
    private final SignInState signInState;

    public SignInResult(SignInState signInState) {
        this.signInState = signInState;
    }

    public SignInState getSignInState() {
        return signInState;
    }
}
