/* Stand-in for the AWS SDK's Cognito Identity Provider PasswordResetRequiredException (not served here): the error for a sign-in by a user who must reset the password first. */
package com.amazonaws.services.cognitoidentityprovider.model;

public class PasswordResetRequiredException extends RuntimeException {
    public PasswordResetRequiredException(String message) {
        super(message);
    }
}
