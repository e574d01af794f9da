/* Stand-in for the AWS SDK's Cognito Identity Provider UsernameExistsException (not served here): the error for a user name that is already taken. */
package com.amazonaws.services.cognitoidentityprovider.model;

public class UsernameExistsException extends RuntimeException {
    public UsernameExistsException(String message) {
        super(message);
    }
}
