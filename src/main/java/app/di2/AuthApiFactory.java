/*
 * Dagger factory that takes a Retrofit from its provider on each get(), passes it to
 * NetworkModule.provideAuthApi and refuses a null result with a NullPointerException.
 */
package app.di2;

import app.auth.RefreshTokenService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AuthApiFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;
  
  public AuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }
  
  @Override
  public Object get() {
    RefreshTokenService refreshTokenService = NetworkModule.provideAuthApi(retrofitProvider.get());
    Preconditions.checkNotNull(refreshTokenService, "Cannot return null from a non-@Nullable @Provides method");
    return refreshTokenService;
  }
}
