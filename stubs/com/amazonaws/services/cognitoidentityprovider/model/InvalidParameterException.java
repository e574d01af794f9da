/* Stand-in for the AWS SDK's Cognito Identity Provider InvalidParameterException (not served here): the error for a request parameter the user pool rejects. */
package com.amazonaws.services.cognitoidentityprovider.model;

public class InvalidParameterException extends RuntimeException {
    public InvalidParameterException(String message) {
        super(message);
    }
}
