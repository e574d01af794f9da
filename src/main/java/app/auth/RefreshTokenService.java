package app.auth;

/**
 * Requests new tokens at path oauth2/token, sending a refresh token, a grant type and a client id.
 */
public interface RefreshTokenService {
    @a1.f0.e
    @a1.f0.m("oauth2/token")
    a1.d<RefreshTokenResponse> refreshTokens(@a1.f0.c("refresh_token") String refreshToken, @a1.f0.c("grant_type") String grantType, @a1.f0.c("client_id") String clientId);
}
