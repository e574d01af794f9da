/* Stand-in for the AWS Mobile SDK's Token (AWSMobileClient, not served here): only the members this app calls. */
package com.amazonaws.mobile.client.results;

public class Token {
    private final String token;

    public Token(String token) {
        this.token = token;
    }

    public String getTokenString() {
        return token;
    }
}
