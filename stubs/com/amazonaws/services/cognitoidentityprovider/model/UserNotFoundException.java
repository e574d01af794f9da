/* Stand-in for the AWS SDK's Cognito Identity Provider UserNotFoundException (not served here): the error for a user name the user pool does not hold. */
package com.amazonaws.services.cognitoidentityprovider.model;

public class UserNotFoundException extends RuntimeException {
    public UserNotFoundException(String message) {
        super(message);
    }
}
