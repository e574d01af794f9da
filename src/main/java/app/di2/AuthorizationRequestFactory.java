package app.di2;

/**
 * Stateless single INSTANCE; every get() runs provideAuthorizationRequest and returns a new
 * request.
 */
public final class AuthorizationRequestFactory implements r0.b.b {
  public static final AuthorizationRequestFactory INSTANCE = new AuthorizationRequestFactory();
  
  @Override
  public Object get() {
    w0.b.a.b authorizationRequest = NetworkModule.provideAuthorizationRequest();
    q0.g.d.w.h.a(authorizationRequest, "Cannot return null from a non-@Nullable @Provides method");
    return authorizationRequest;
  }
}
