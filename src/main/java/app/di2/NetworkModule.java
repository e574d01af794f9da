/*
 * Static providers for the network and sign-in stack: an OkHttp client with logging and fixed
 * timeouts, a Retrofit on the auth host, a RefreshTokenService from a Retrofit, and an AppAuth
 * authorization request and configuration. Factories in this package call one method per get(),
 * and nothing here caches, so each call builds a new object. The authorization endpoints and the
 * Retrofit base URL read the same system property with the same default.
 */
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
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.CodeVerifierUtil;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;
import net.openid.appauth.internal.Logger;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {
  /**
   * Only the logging interceptor is attached; none of the header interceptors are. OkHttp fails a
   * call after 20 seconds to connect or 30 seconds per read or write.
   */
  public static final OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
    Intrinsics.checkParameterIsNotNull(httpLoggingInterceptor, "httpLoggingInterceptor");
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.addInterceptor(httpLoggingInterceptor);
    builder.connectTimeout(20L, TimeUnit.SECONDS);
    builder.readTimeout(30L, TimeUnit.SECONDS);
    builder.writeTimeout(30L, TimeUnit.SECONDS);
    OkHttpClient client = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(client, "OkHttpClient.Builder()\n \u2026\n                .build()");
    return client;
  }
  
  /**
   * Builds an OAuth authorization-code request with PKCE; each call draws a new random code
   * verifier.
   */
  public static final AuthorizationRequest provideAuthorizationRequest() {
    String authHost = System.getProperty("quaneria.url.auth", "https://auth.app.example/");
    AuthorizationServiceConfiguration configuration = new AuthorizationServiceConfiguration(Uri.parse(authHost + "oauth2/authorize/"), Uri.parse(authHost + "oauth2/token/"));
    Uri redirectUri = Uri.parse("exampleapp://oauth-callback");
    HashMap<String, String> additionalParameters = new HashMap<>();
    // The builder checks the configuration, client ID, response type and redirect URI, and adds a
    // random state.
    AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(configuration, "YOUR_CLIENT_ID", "code", redirectUri);
    String codeVerifier = CodeVerifierUtil.generateRandomCodeVerifier();
    String scope = null;
    String codeChallenge;
    String codeChallengeMethod;
    if (codeVerifier != null) {
      CodeVerifierUtil.checkCodeVerifier(codeVerifier);
      try {
        // The challenge is the SHA-256 digest of the verifier, 32 bytes, which unpadded Base64
        // turns into 43 characters.
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.update(codeVerifier.getBytes("ISO_8859_1"));
        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        codeChallenge = Base64.encodeToString(messageDigest.digest(), 11);
      } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
        Logger.warn("SHA-256 is not supported on this device! Using plain challenge", noSuchAlgorithmException);
        // Without SHA-256, the verifier itself becomes the challenge, which matches the plain
        // method set below.
        codeChallenge = codeVerifier;
      } catch (UnsupportedEncodingException unsupportedEncodingException) {
        Logger.error("ISO-8859-1 encoding not supported on this device!", unsupportedEncodingException);
        throw new IllegalStateException("ISO-8859-1 encoding not supported", unsupportedEncodingException);
      }
      // The method comes from a second SHA-256 availability check, not from which branch ran. Both
      // checks ask for the same algorithm, so S256 pairs with the hashed challenge and plain with
      // the raw verifier.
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
    // The literal splits on runs of spaces into one element and is joined back with single spaces,
    // so the scope becomes "openid".
    if (!TextUtils.isEmpty("openid")) {
      String[] scopes = "openid".split(" +");
      scope = TextUtils.join(" ", Arrays.asList(scopes == null ? new String[0] : scopes));
    }
    AuthorizationRequest authorizationRequest = builder.setScope(scope).setCodeVerifier(codeVerifier, codeChallenge, codeChallengeMethod)
        .setAdditionalParameters(Collections.unmodifiableMap(new HashMap<>(additionalParameters))).build();
    Intrinsics.checkExpressionValueIsNotNull(authorizationRequest, "builder.build()");
    return authorizationRequest;
  }
  
  /**
   * Same construction as AsiaRetrofitFactory apart from the base URL, which here is the auth host;
   * Retrofit rejects a base URL whose path does not end with "/".
   */
  public static final Retrofit provideRetrofit(OkHttpClient httpClient, SchedulerProvider schedulerProvider, Gson gson) {
    Intrinsics.checkParameterIsNotNull(httpClient, "httpClient");
    Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
    Intrinsics.checkParameterIsNotNull(gson, "gson");
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(System.getProperty("quaneria.url.auth", "https://auth.app.example/"));
    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
    builder.addConverterFactory(converterFactory);
    // Rx-returning calls subscribe on the io() scheduler by default.
    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(schedulerProvider.io());
    builder.addCallAdapterFactory(callAdapterFactory);
    builder.client(httpClient);
    Retrofit retrofit = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(retrofit, "Retrofit.Builder()\n     \u2026\n                .build()");
    return retrofit;
  }
  
  public static final AppAuthConfiguration provideAppAuthConfiguration() {
    AppAuthConfiguration appAuthConfiguration = new AppAuthConfiguration.Builder().setConnectionBuilder(DefaultConnectionBuilder.INSTANCE).build();
    Intrinsics.checkExpressionValueIsNotNull(appAuthConfiguration, "setConnectionBuilder(Def\u2026Builder.INSTANCE).build()");
    Intrinsics.checkExpressionValueIsNotNull(appAuthConfiguration, "AppAuthConfiguration.Bui\u2026CE).build()\n            }");
    return appAuthConfiguration;
  }
  
  /**
   * The returned object is cast to RefreshTokenService, so a different type there would throw
   * ClassCastException.
   */
  public static final RefreshTokenService provideAuthApi(Retrofit retrofit) {
    return (RefreshTokenService) GeneratedOutlineSupport.a(retrofit, "retrofit", RefreshTokenService.class, "retrofit.create(AuthApi::class.java)");
  }
}
