/* Stand-in for the AWS SDK's Cognito Identity Provider NotAuthorizedException (not served here): the error for a wrong password or a session that is no longer valid. */
package com.amazonaws.services.cognitoidentityprovider.model;

public class NotAuthorizedException extends RuntimeException {
    public NotAuthorizedException(String message) {
        super(message);
    }
}
