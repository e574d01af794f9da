/*
 * Wires a real AuthRepositoryImpl and TokenRefreshAuthenticator into an OkHttp client, with the
 * refresh service's Retrofit aimed at a local MockWebServer. The dispatcher answers /oauth2/token
 * with a new id token numbered by a counter. Every other path gets 200 only when its bearer token
 * equals the accepted one, and 401 otherwise. One test checks a single refresh followed by
 * success; the other checks that retrying stops when no token is ever accepted.
 */
package app.auth;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import app.auth.cognito.CognitoAuthManager;
import app.preferences.PreferenceStore;
import app.scheduler.SchedulerProviderImpl;

import com.google.gson.Gson;

import java.util.concurrent.atomic.AtomicInteger;

import jp.quaneria.QuaneRiaApp;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class TokenRefreshAuthenticatorTest {
    private final MockWebServer server = new MockWebServer();
    private final AtomicInteger refreshes = new AtomicInteger();
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        // The server listens on loopback at port 0, so the system picks a free port; server.url
        // gives the real address afterwards.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        QuaneRiaApp app = (QuaneRiaApp) RuntimeEnvironment.getApplication();
        // The token storage and the preference store share these preferences, which get a refresh
        // token before the repository is built.
        SharedPreferences prefs = app.getSharedPreferences("auth-test", Context.MODE_PRIVATE);
        PreferenceStore store = new PreferenceStore(prefs, new Gson());
        SharedPrefsTokenStorage tokens = new SharedPrefsTokenStorage(prefs);
        tokens.setRefreshToken("refresh-token");
        // The Retrofit base is the server's root, so the refresh service's token call reaches this
        // server's dispatcher.
        RefreshTokenService api = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(RefreshTokenService.class);
        AuthorizationRequest request = new AuthorizationRequest.Builder(
                new AuthorizationServiceConfiguration(Uri.parse("http://127.0.0.1/authorize"), Uri.parse("http://127.0.0.1/token")),
                "client", ResponseTypeValues.CODE, Uri.parse("quaneria://oauth-callback")).build();
        AuthRepositoryImpl auth = new AuthRepositoryImpl(new CognitoAuthManager(app, store), request,
                AppAuthConfiguration.DEFAULT, new SchedulerProviderImpl(), tokens, store, api);
        // Only the authenticator is installed, with no header interceptor. The first request
        // therefore carries no Authorization header and always gets 401, and any token it later
        // carries comes from the authenticator.
        client = new OkHttpClient.Builder().authenticator(new TokenRefreshAuthenticator(auth)).build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void serve(String acceptedToken) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/oauth2/token")) {
                    // Each call bumps the counter, so successive refreshes hand out id-1, id-2 and
                    // so on.
                    return new MockResponse().setBody("{\"id_token\":\"id-" + refreshes.incrementAndGet() + "\"}");
                }
                String authorization = request.getHeader("Authorization");
                return new MockResponse().setResponseCode(("Bearer " + acceptedToken).equals(authorization) ? 200 : 401);
            }
        });
    }

    private Response get() throws Exception {
        return client.newCall(new Request.Builder().url(server.url("/user/attribute")).build()).execute();
    }

    @Test
    public void retriesWithTheRefreshedToken() throws Exception {
        // Trace: the GET without a header gets 401. The authenticator refreshes (counter 1, id-1)
        // and retries with "Bearer id-1", which gets 200.
        serve("id-1");
        Response response = get();
        assertEquals(200, response.code());
        assertEquals("Bearer id-1", response.request().header("Authorization"));
        assertEquals(1, refreshes.get());
    }

    @Test
    public void stopsAtTheThirdResponse() throws Exception {
        // Trace: GET gets 401, refresh id-1, GET gets 401, refresh id-2, GET gets 401, and then
        // the 401 is returned. That makes 3 GETs plus 2 refreshes, 5 requests in all.
        serve("never");
        Response response = get();
        assertEquals(401, response.code());
        assertEquals(2, refreshes.get());
        assertEquals(5, server.getRequestCount());
    }
}
