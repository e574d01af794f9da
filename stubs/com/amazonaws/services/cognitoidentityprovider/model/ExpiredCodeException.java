/* Stand-in for the AWS SDK's Cognito Identity Provider ExpiredCodeException (not served here): the error for a confirmation code used after it expired. */
package com.amazonaws.services.cognitoidentityprovider.model;

public class ExpiredCodeException extends RuntimeException {
    public ExpiredCodeException(String message) {
        super(message);
    }
}
