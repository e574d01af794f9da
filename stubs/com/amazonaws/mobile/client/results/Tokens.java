/* Stand-in for the AWS Mobile SDK's Tokens (AWSMobileClient, not served here): only the members this app calls. */
package com.amazonaws.mobile.client.results;

public final class Tokens {
    private final Token accessToken;
    private final Token idToken;
    private final Token refreshToken;

    public Tokens(String accessToken, String idToken, String refreshToken) {
        this.accessToken = new Token(accessToken);
        this.idToken = new Token(idToken);
        this.refreshToken = new Token(refreshToken);
    }

    public Token getAccessToken() {
        return accessToken;
    }

    public Token getIdToken() {
        return idToken;
    }

    public Token getRefreshToken() {
        return refreshToken;
    }
}
