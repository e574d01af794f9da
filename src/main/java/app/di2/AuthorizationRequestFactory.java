/*
 * Stateless Dagger factory whose shared INSTANCE calls NetworkModule.provideAuthorizationRequest
 * on each get(), so every request carries a newly generated PKCE code verifier; a null result
 * throws.
 */
package app.di2;

import dagger.internal.Factory;
import net.openid.appauth.AuthorizationRequest;
import dagger.internal.Preconditions;

public final class AuthorizationRequestFactory implements Factory {
  public static final AuthorizationRequestFactory INSTANCE = new AuthorizationRequestFactory();
  
  @Override
  public Object get() {
    AuthorizationRequest authorizationRequest = NetworkModule.provideAuthorizationRequest();
    Preconditions.checkNotNull(authorizationRequest, "Cannot return null from a non-@Nullable @Provides method");
    return authorizationRequest;
  }
}
