package app.di2;

import app.auth.RefreshTokenService;

public final class AuthApiFactory implements r0.b.b {
  public final t0.a.a<a1.y> retrofitProvider;
  
  public AuthApiFactory(t0.a.a<a1.y> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }
  
  /**
   * retrofitProvider is asked on every get(), so the service follows whatever instance it returns.
   */
  @Override
  public Object get() {
    RefreshTokenService refreshTokenService = NetworkModule.provideAuthApi(retrofitProvider.get());
    q0.g.d.w.h.a(refreshTokenService, "Cannot return null from a non-@Nullable @Provides method");
    return refreshTokenService;
  }
}
