package app.di2;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.auth.RefreshTokenService;
import app.scheduler.SchedulerProvider;
import okhttp3.logging.HttpLoggingInterceptor;
import u0.k.b.Intrinsics;

public abstract class NetworkModule {
  /**
   * Only httpLoggingInterceptor is attached to this client; HeaderInterceptor and the cache
   * interceptors in this package are not added here. The 20- and 30-second durations apply to
   * every caller sharing the client.
   */
  public static final x0.a0 provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
    Intrinsics.d(httpLoggingInterceptor, "httpLoggingInterceptor");
    x0.a0.b builder = new x0.a0.b();
    builder.a(httpLoggingInterceptor);
    builder.a(20L, TimeUnit.SECONDS);
    builder.b(30L, TimeUnit.SECONDS);
    builder.c(30L, TimeUnit.SECONDS);
    x0.a0 client = new x0.a0(builder);
    Intrinsics.a(client, "OkHttpClient.Builder()\n \u2026\n                .build()");
    return client;
  }
  
  public static final w0.b.a.b provideAuthorizationRequest() {
    w0.b.a.d configuration = new w0.b.a.d(Uri.parse("https://auth.app.example/oauth2/authorize/"), Uri.parse("https://auth.app.example/oauth2/token/"));
    Uri redirectUri = Uri.parse("exampleapp://oauth-callback");
    HashMap<String, String> additionalParameters = new HashMap<>();
    u0.o.r.a.o.m.y0.a.a(configuration, "configuration cannot be null");
    u0.o.r.a.o.m.y0.a.a("YOUR_CLIENT_ID", "client ID cannot be null or empty");
    u0.o.r.a.o.m.y0.a.a("code", "expected response type cannot be null or empty");
    u0.o.r.a.o.m.y0.a.a(redirectUri, "redirect URI cannot be null or empty");
    // A null state is allowed and skips the check; a non-null one must not be empty.
    String state = w0.b.a.b.b();
    if (state != null) {
      u0.o.r.a.o.m.y0.a.a(state, "state cannot be empty if defined");
    }
    String codeVerifier = w0.b.a.e.a();
    String scope = null;
    String codeChallenge;
    String codeChallengeMethod;
    // A null verifier leaves verifier, challenge and method all null together, so the request
    // never carries only part of them.
    if (codeVerifier != null) {
      w0.b.a.e.a(codeVerifier);
      try {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.update(codeVerifier.getBytes("ISO_8859_1"));
        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        codeChallenge = Base64.encodeToString(messageDigest.digest(), 11);
      } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
        w0.b.a.m.a.c("SHA-256 is not supported on this device! Using plain challenge", noSuchAlgorithmException);
        // Without SHA-256 the challenge is the verifier itself, which the second probe below then
        // labels plain.
        codeChallenge = codeVerifier;
      } catch (UnsupportedEncodingException unsupportedEncodingException) {
        w0.b.a.m.a.b("ISO-8859-1 encoding not supported on this device!", unsupportedEncodingException);
        throw new IllegalStateException("ISO-8859-1 encoding not supported", unsupportedEncodingException);
      }
      // SHA-256 is probed again so the method matches how codeChallenge was made: S256 for a
      // hashed challenge, plain for the raw verifier.
      codeChallengeMethod = "plain";
      try {
        MessageDigest.getInstance("SHA-256");
        codeChallengeMethod = "S256";
      } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
        // SHA-256 unavailable: the plain method stays
      }
    } else {
      codeVerifier = null;
      codeChallenge = null;
      codeChallengeMethod = null;
    }
    // The literal is never empty, so this branch always runs; splitting on runs of spaces gives a
    // single entry for it.
    if (!TextUtils.isEmpty("openid")) {
      String[] scopes = "openid".split(" +");
      scope = u0.o.r.a.o.m.y0.a.a(Arrays.asList(scopes == null ? new String[0] : scopes));
    }
    // additionalParameters is copied before wrapping, so later writes to the local map cannot
    // reach the request.
    w0.b.a.b authorizationRequest = new w0.b.a.b(configuration, "YOUR_CLIENT_ID", "code", redirectUri, null, null, null, scope, state,
        codeVerifier, codeChallenge, codeChallengeMethod, null, Collections.unmodifiableMap(new HashMap<>(additionalParameters)), null);
    Intrinsics.a(authorizationRequest, "builder.build()");
    return authorizationRequest;
  }
  
  public static final a1.y provideRetrofit(x0.a0 httpClient, SchedulerProvider schedulerProvider, q0.g.e.j gson) {
    Intrinsics.d(httpClient, "httpClient");
    Intrinsics.d(schedulerProvider, "schedulerProvider");
    Intrinsics.d(gson, "gson");
    // Built the same way as AsiaRetrofitFactory.get() except for the base URL; change both
    // together.
    a1.y.b builder = new a1.y.b();
    builder.a("https://auth.app.example/");
    a1.e0.a.a converterFactory = a1.e0.a.a.a(gson);
    builder.d.add(Objects.requireNonNull(converterFactory, "factory == null"));
    a1.d0.a.g callAdapterFactory = a1.d0.a.g.a(schedulerProvider.io());
    builder.e.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
    builder.a(httpClient);
    a1.y retrofit = builder.a();
    Intrinsics.a(retrofit, "Retrofit.Builder()\n     \u2026\n                .build()");
    return retrofit;
  }
  
  public static final w0.b.a.a provideAppAuthConfiguration() {
    w0.b.a.l.b defaultConnectionBuilder = w0.b.a.l.b.a;
    w0.b.a.k.a browserMatcher = w0.b.a.k.a.a;
    u0.o.r.a.o.m.y0.a.a(browserMatcher, "browserMatcher cannot be null");
    w0.b.a.l.b connectionBuilder = w0.b.a.l.b.a;
    u0.o.r.a.o.m.y0.a.a(connectionBuilder, "connectionBuilder cannot be null");
    w0.b.a.a appAuthConfiguration = new w0.b.a.a(browserMatcher, connectionBuilder, null);
    Intrinsics.a(appAuthConfiguration, "setConnectionBuilder(Def\u2026Builder.INSTANCE).build()");
    Intrinsics.a(appAuthConfiguration, "AppAuthConfiguration.Bui\u2026CE).build()\n            }");
    return appAuthConfiguration;
  }
  
  public static final RefreshTokenService provideAuthApi(a1.y retrofit) {
    // The cast throws ClassCastException if the created object is not a RefreshTokenService.
    return (RefreshTokenService) q0.b.b.a.a.a(retrofit, "retrofit", RefreshTokenService.class, "retrofit.create(AuthApi::class.java)");
  }
}
