/* Stand-in for the AWS SDK's Cognito Identity Provider InvalidPasswordException (not served here): the error for a new password that breaks the user pool's password policy. */
package com.amazonaws.services.cognitoidentityprovider.model;

public class InvalidPasswordException extends RuntimeException {
    public InvalidPasswordException(String message) {
        super(message);
    }
}
