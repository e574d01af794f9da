/*
 * Retrofit endpoint that posts refresh_token, grant_type and client_id as a form-encoded body to
 * oauth2/token, relative to the client's base URL, and maps the reply to RefreshTokenResponse.
 */
package app.auth;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RefreshTokenService {
    @FormUrlEncoded
    @POST("oauth2/token")
    Call<RefreshTokenResponse> refreshTokens(@Field("refresh_token") String refreshToken, @Field("grant_type") String grantType, @Field("client_id") String clientId);
}
