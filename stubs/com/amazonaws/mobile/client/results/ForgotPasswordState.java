/* Stand-in for the AWS Mobile SDK's ForgotPasswordState (AWSMobileClient, not served here): only the constants this app names. */
package com.amazonaws.mobile.client.results;

public enum ForgotPasswordState {
    CONFIRMATION_CODE,
    DONE
}
