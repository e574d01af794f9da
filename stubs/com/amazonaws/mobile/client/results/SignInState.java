/* Stand-in for the AWS Mobile SDK's SignInState (AWSMobileClient, not served here): the finished state and the one challenge the stand-in can raise. */
package com.amazonaws.mobile.client.results;

public enum SignInState {
    NEW_PASSWORD_REQUIRED,
    DONE
}
