/* Stand-in for the AWS SDK's Cognito Identity Provider CodeMismatchException (not served here): the error for a confirmation code that does not match the one sent. */
package com.amazonaws.services.cognitoidentityprovider.model;

public class CodeMismatchException extends RuntimeException {
    public CodeMismatchException(String message) {
        super(message);
    }
}
