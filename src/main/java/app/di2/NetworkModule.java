package app.di2;

import android.net.Uri;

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
import net.openid.appauth.connectivity.DefaultConnectionBuilder;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {
  /**
   * Only httpLoggingInterceptor is attached to this client; HeaderInterceptor and the cache
   * interceptors in this package are not added here. The 20- and 30-second durations apply to
   * every caller sharing the client.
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
  
  public static final AuthorizationRequest provideAuthorizationRequest() {
    String authHost = System.getProperty("quaneria.url.auth", "https://auth.app.example/");
    AuthorizationServiceConfiguration configuration = new AuthorizationServiceConfiguration(Uri.parse(authHost + "oauth2/authorize/"), Uri.parse(authHost + "oauth2/token/"));
    Uri redirectUri = Uri.parse("exampleapp://oauth-callback");
    // The builder adds a random state and a PKCE code verifier with its S256 (or plain) challenge.
    AuthorizationRequest authorizationRequest = new AuthorizationRequest.Builder(configuration, "YOUR_CLIENT_ID", "code", redirectUri)
        .setScope("openid").build();
    Intrinsics.checkExpressionValueIsNotNull(authorizationRequest, "builder.build()");
    return authorizationRequest;
  }
  
  public static final Retrofit provideRetrofit(OkHttpClient httpClient, SchedulerProvider schedulerProvider, Gson gson) {
    Intrinsics.checkParameterIsNotNull(httpClient, "httpClient");
    Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
    Intrinsics.checkParameterIsNotNull(gson, "gson");
    // Built the same way as AsiaRetrofitFactory.get() except for the base URL; change both
    // together.
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(System.getProperty("quaneria.url.auth", "https://auth.app.example/"));
    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
    builder.addConverterFactory(converterFactory);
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
  
  public static final RefreshTokenService provideAuthApi(Retrofit retrofit) {
    // The cast throws ClassCastException if the created object is not a RefreshTokenService.
    return (RefreshTokenService) GeneratedOutlineSupport.a(retrofit, "retrofit", RefreshTokenService.class, "retrofit.create(AuthApi::class.java)");
  }
}
