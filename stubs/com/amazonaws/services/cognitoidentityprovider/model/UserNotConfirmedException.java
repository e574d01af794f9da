/* Stand-in for the AWS SDK's Cognito Identity Provider UserNotConfirmedException (not served here): the error for a sign-in by a user whose sign-up is not confirmed. */
package com.amazonaws.services.cognitoidentityprovider.model;

public class UserNotConfirmedException extends RuntimeException {
    public UserNotConfirmedException(String message) {
        super(message);
    }
}
