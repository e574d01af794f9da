/*
 * Builds the app's network chain by hand from the same factory and provider classes the DI graph
 * uses. System properties point the backend and auth base URLs at a local MockWebServer, and then
 * one RewardApi call is made. The test checks the request path, the language, user agent and
 * bearer headers, and that a +09:00 timestamp parses to the right instant. Each Provider is a
 * lambda around a factory's get, so nothing is built until RewardApiProvider pulls the chain.
 */
package app.di2;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import app.auth.AuthManager;
import app.auth.AuthManagerProvider;
import app.auth.RefreshTokenService;
import app.auth.SharedPrefsTokenStorageProvider;
import app.auth.TokenRefreshAuthenticator;
import app.auth.TokenRefreshAuthenticatorProvider;
import app.auth.TokenStorage;
import app.auth.cognito.AuthManagerImplProvider;
import app.auth.cognito.AuthSubjects;
import app.health.AppInfoKt;
import app.locale.LocaleManager;
import app.preferences.PreferenceStore;
import app.scheduler.SchedulerProvider;
import app.scheduler.SchedulerProviderImpl;

import com.google.gson.Gson;

import java.net.InetAddress;

import javax.inject.Provider;

import jp.quaneria.QuaneRiaApp;
import jp.quaneria.data.network.reward.RewardApi;
import jp.quaneria.model.dalvilor.SurveyHistory;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationRequest;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/** The app's OkHttp/Retrofit chain, built through its own factories, against a local server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkSetupTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Clearing the properties keeps these local server URLs out of other tests in the same
        // JVM.
        System.clearProperty("quaneria.url.backend");
        System.clearProperty("quaneria.url.auth");
    }

    @Test
    public void authenticatedCallCarriesTheAppHeadersAndParsesDates() throws Exception {
        // The server starts inside the test because its port must be known before the base URLs
        // can be set.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The URLs are set before any factory in the chain runs, since the chain is only built
        // further down.
        System.setProperty("quaneria.url.backend", server.url("/backend/").toString());
        System.setProperty("quaneria.url.auth", server.url("/auth/").toString());
        // One queued 200 response; its only transaction is 09:30 at +09:00.
        server.enqueue(new MockResponse().setBody("{\"data\":{\"points\":10,\"histories\":"
                + "[{\"amount\":10,\"title\":\"Walk\",\"transaction_at\":\"2021-04-01T09:30:00.000+09:00\"}]}}"));

        QuaneRiaApp app = (QuaneRiaApp) RuntimeEnvironment.getApplication();
        Provider<QuaneRiaApp> appProvider = () -> app;
        ApplicationModule applicationModule = new ApplicationModule();
        SharedPreferences prefs = (SharedPreferences) new SharedPreferencesFactory(appProvider).get();
        Gson gson = (Gson) new GsonFactory(applicationModule).get();
        PreferenceStore store = new PreferenceStore(prefs, gson);
        LocaleManager locale = new LocaleManager(app, store);
        // This language is what the request's Accept-Language header is expected to carry below.
        locale.applyLanguage("ja");
        TokenStorage tokens = (TokenStorage) new SharedPrefsTokenStorageProvider(() -> prefs).get();
        // This id token is what the Authorization header is expected to carry below, as "Bearer
        // id-token".
        tokens.setIdToken("id-token");
        SchedulerProvider schedulers = new SchedulerProviderImpl();
        Provider<HttpLoggingInterceptor> logging =
                () -> (HttpLoggingInterceptor) new LoggingInterceptorFactory(applicationModule).get();

        // The sign-in side, as the DI root wires it: the auth Retrofit on the plain client.
        Provider<OkHttpClient> plainClient = () -> (OkHttpClient) new OkHttpClientFactory(logging).get();
        // The auth side runs on the plain client, with no authenticator or header interceptor.
        Provider<Retrofit> authRetrofit = () -> (Retrofit) new RetrofitFactory(plainClient, () -> schedulers, () -> gson).get();
        Provider<RefreshTokenService> authApi = () -> (RefreshTokenService) new AuthApiFactory(authRetrofit).get();
        Provider<AuthSubjects> subjects = () -> (AuthSubjects) new AuthManagerImplProvider(appProvider, () -> store).get();
        Provider<AuthManager> authManager = () -> (AuthManager) new AuthManagerProvider(subjects,
                () -> (AuthorizationRequest) AuthorizationRequestFactory.INSTANCE.get(),
                () -> (AppAuthConfiguration) AppAuthConfigurationFactory.INSTANCE.get(),
                () -> schedulers, () -> tokens, () -> store, authApi).get();
        // The authenticator is wired in, but the single response is 200, so OkHttp never calls it
        // here.
        Provider<TokenRefreshAuthenticator> authenticator =
                () -> (TokenRefreshAuthenticator) new TokenRefreshAuthenticatorProvider(authManager).get();

        // The API side: authenticated client with the header interceptor, backend Retrofit, RewardApi.
        Provider<Interceptor> headers = () -> new HeaderInterceptor(app, locale, tokens);
        Provider<OkHttpClient> client = () -> (OkHttpClient) new AuthenticatedOkHttpClientProvider(
                new NetworkModule(), logging, headers, authenticator).get();
        Provider<Retrofit> retrofit = () -> (Retrofit) new RetrofitFactory2(applicationModule, client, () -> schedulers, () -> gson).get();
        RewardApi api = (RewardApi) new RewardApiProvider(new ApiModule(), retrofit).get();

        // blockingGet waits for the call, and body() is the parsed history.
        SurveyHistory history = api.getSurveyHistory().blockingGet().body();

        RecordedRequest request = server.takeRequest();
        // The path joins the backend base /backend/ with the API's reward/history.
        assertEquals("/backend/reward/history", request.getPath());
        assertEquals("ja", request.getHeader("Accept-Language"));
        assertEquals(AppInfoKt.getUserAgent(app), request.getHeader("User-Agent"));
        assertEquals("Bearer id-token", request.getHeader("Authorization"));
        DateTime transactionAt = history.getData().getHistories().get(0).getTransactionAt();
        // 09:30 at +09:00 is 00:30 UTC on the same day. Millis are compared, so the zone of the
        // parsed DateTime does not matter.
        assertEquals(new DateTime(2021, 4, 1, 0, 30, DateTimeZone.UTC).getMillis(), transactionAt.getMillis());
    }
}
