/*
 * Starts a BackendServer on a fresh port before each test and builds the app's Dagger component
 * from the Robolectric application, so every repository reaches that server through the app's own
 * wiring. Rx calls are drained with await, which pumps the paused main looper. Suspend calls are
 * run with call, which blocks on runBlocking. The tests check three things: each API answers with
 * the server's seeded data after a password sign-in, an expired id token is refreshed after a 401
 * and the call is retried, and refusals land in ProgressTransformer's view-model state.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.auth.AuthResult;
import app.auth.TokenStorage;
import app.di.DaggerQuaneRiaAppProvider;
import app.di.fragment.ProvidersModule;
import app.di2.AsiaApiFactory;
import app.di2.AsiaNetworkModule;
import app.di2.AsiaRetrofitFactory;
import app.di2.MealApiProvider;
import app.di2.MyCoachApiProvider;
import app.di2.NorlaDorApiProvider;
import app.di2.SngwbffApiProvider;
import app.di2.StaticContentApiProvider;
import app.progress.BaseViewModel;
import app.progress.ProgressTransformer;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.time.LocalDate;

import jp.quaneria.QuaneRiaApp;
import jp.quaneria.data.network.adam.AdamChatRequest;
import jp.quaneria.data.network.adam.AdamRepository;
import jp.quaneria.data.network.asia.AsiaApi;
import jp.quaneria.data.network.asia.AsiaRepository;
import jp.quaneria.data.network.billing.BillingRepository;
import jp.quaneria.data.network.billing.PurchaseListResponse;
import jp.quaneria.data.network.dalvilor.DalvilorSurveyRepository;
import jp.quaneria.data.network.meal.MealApi;
import jp.quaneria.data.network.mycoach.MyCoachApi;
import jp.quaneria.data.network.mycoach.MyCoachRepository;
import jp.quaneria.data.network.mycoach.MyCoachRepository_Factory;
import jp.quaneria.data.network.mycoach.activity.ActivityResponse;
import jp.quaneria.data.network.norlador.ItemResult;
import jp.quaneria.data.network.norlador.NorlaDorApi;
import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.data.network.norlador.NorlaDorRepository_Factory;
import jp.quaneria.data.network.notification.NotificationCountResponse;
import jp.quaneria.data.network.sngwbff.SngwBffRepository;
import jp.quaneria.data.network.sngwbff.SngwBffRepository_Factory;
import jp.quaneria.data.network.sngwbff.SngwbffApi;
import jp.quaneria.data.network.staticcontent.MetaVersionInfoResponse;
import jp.quaneria.data.network.staticcontent.StaticContentApi;
import jp.quaneria.data.network.staticcontent.StaticContentRepository;
import jp.quaneria.data.network.user.UserAttributes;
import jp.quaneria.data.network.user.UserRepository;
import jp.quaneria.model.dalvilor.DalvilorPoint;
import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;
import retrofit2.Retrofit;

/** The app's repositories, built through its DI root, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class BackendApiTest {
    private BackendServer server;
    private DaggerQuaneRiaAppProvider app;

    @Before
    public void setUp() {
        // Port 0 leaves the choice of port to the server; the port it actually binds is read back
        // through port() where a test needs it.
        server = BackendServer.start(0);
        // The cast to the generated component class gives the test direct access to its provider
        // fields (authManagerProvider, retrofitProvider and so on), which the component interface
        // would not expose.
        app = (DaggerQuaneRiaAppProvider) DaggerQuaneRiaAppProvider.factory()
                .create((QuaneRiaApp) RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The first value of an Rx call, running the main looper (the repositories deliver on it). */
    private static <T> T await(Observable<T> source) throws Exception {
        // The repositories deliver on the main looper, which Robolectric keeps paused, so nothing
        // arrives unless the loop below idles it.
        TestObserver<T> observer = source.test();
        // This polls for up to 1000 rounds of idling plus a 10 ms sleep, so about ten seconds at
        // least, and stops at the first value or error. If it times out with neither,
        // values().get(0) throws IndexOutOfBoundsException rather than a clear assertion failure.
        for (int i = 0; i < 1000 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    private static <T> T await(Single<T> source) throws Exception {
        return await(source.toObservable());
    }

    /** A suspend call of a repository, run to its end. */
    private <T> T call(Function1<Continuation<? super T>, Object> suspend) throws Exception {
        // Seen from Java, a Kotlin suspend function takes a Continuation last and returns either
        // its result or a suspension marker. runBlocking passes it the block's continuation and
        // blocks this thread until the result is resumed.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> suspend.invoke(continuation));
    }

    private void signIn() throws Exception {
        AuthResult result = await(app.authManagerProvider.get().signInWithPassword("tester@example.com", "Quaneria#2024"));
        // The message is the failure's throwable, so a refused sign-in shows its cause instead of
        // only a null token response.
        assertNotNull(String.valueOf(result.throwable), result.tokenResponse);
    }

    private NorlaDorRepository norlaDor() {
        // The generated factory builds the repository from two APIs: one on the main Retrofit and
        // one on the static-content Retrofit, both through the component's api module.
        return new NorlaDorRepository_Factory(
                () -> (NorlaDorApi) new NorlaDorApiProvider(app.apiModule, app.retrofitProvider).get(),
                () -> (StaticContentApi) new StaticContentApiProvider(app.apiModule, app.staticContentRetrofitProvider).get(),
                app.schedulerProvider).get();
    }

    @Test
    public void eachApiAnswersTheSignedInApp() throws Exception {
        signIn();
        UserRepository users = app.userRepositoryProvider.get();
        // The explicit type argument is needed because T cannot be inferred from a bare method
        // reference to a suspend function.
        assertEquals("d1b1c6c2-8606-4df5-ae0a-ae93d6a585ba", this.<Response<UserAttributes>>call(users::getProfile).body().getUserId());

        NorlaDorRepository norlaDor = norlaDor();
        assertEquals("GE2.0", await(norlaDor.getProducts("dna")).body().getData().get(0).getProductCode());
        Response<ItemResult> item = call(c -> norlaDor.getItemResult("GE2.0", 101, c));
        assertEquals("Stomach cancer", item.body().getData().getTitle());

        MyCoachRepository coach = new MyCoachRepository_Factory(
                () -> (MyCoachApi) new MyCoachApiProvider(app.apiModule, app.retrofitProvider).get(), app.schedulerProvider).get();
        // The window runs from seven days ago to today, both as ISO dates (yyyy-MM-dd).
        Response<ActivityResponse> week = await(coach.getExercises(LocalDate.now().minusDays(7).toString(), LocalDate.now().toString()));
        assertEquals("Walking", week.body().getData().get(0).getSports().getName());
        MealApi meals = (MealApi) new MealApiProvider(app.apiModule, app.retrofitProvider).get();
        assertEquals("01088", await(meals.search("rice")).body().getMeals().get(0).getFoodCode());

        DalvilorSurveyRepository rewards = app.dalvilorSurveyRepositoryProvider.get();
        assertEquals("lifestyle_2024", await(rewards.getQuestions("lifestyle_2024")).body().getData().getName());
        assertEquals(1250, this.<Response<DalvilorPoint>>call(rewards::getPoints).body().getData().getBalance());
        Response<NotificationCountResponse> unread =
                call(c -> app.notificationRepositoryProvider.get().getUnreadNotificationCount("2000-01-01", c));
        assertEquals(3, unread.body().getData().getCount());
        AdamRepository adam = app.adamRepositoryProvider.get();
        assertEquals("You have 1250 points.", await(adam.chat(new AdamChatRequest.Data("my points"))).body().get(0).getText());

        // The billing repository is built from an activity, so a fully set-up Robolectric activity
        // is supplied.
        BillingRepository billing = ProvidersModule.provideBillingRepository(app.billingApiProvider.get(),
                app.schedulerProvider.get(), Robolectric.buildActivity(Activity.class).setup().get());
        Response<PurchaseListResponse> purchases = this.<Response<PurchaseListResponse>>call(billing::getPurchaseList);
        assertEquals(PurchaseListResponse.Status.LOCKED, purchases.body().getData().getProductList().getSkin().getStatus());
        StaticContentRepository content = app.staticContentRepositoryProvider.get();
        assertEquals("1.9.0", this.<MetaVersionInfoResponse>call(content::getVersionInfo).getMandatoryVersion());

        SngwBffRepository gateway = new SngwBffRepository_Factory(
                () -> (SngwbffApi) new SngwbffApiProvider(app.apiModule, app.sngwbffRetrofitProvider).get(), app.schedulerProvider).get();
        assertEquals("ok", await(gateway.getToken()).body().getStatus());
        // The Asia Retrofit is assembled by hand on the authenticated OkHttp client, so its calls
        // carry the signed-in token like the others.
        Retrofit asiaRetrofit = (Retrofit) new AsiaRetrofitFactory(new AsiaNetworkModule(), app.authenticatedOkHttpClientProvider,
                app.schedulerProvider, app.gsonProvider).get();
        AsiaRepository asia = new AsiaRepository((AsiaApi) new AsiaApiFactory(app.apiModule, () -> asiaRetrofit).get(),
                app.schedulerProvider.get());
        assertEquals("ok", await(asia.getToken()).body().getStatus());
    }

    @Test
    public void anExpiredIdTokenIsRefreshedAndTheCallRetried() throws Exception {
        signIn();
        TokenStorage tokens = app.tokenStorageProvider.get();
        // The token is signed with an expiry 60 seconds in the past, so the server refuses it with
        // 401 even though its signature is valid.
        String expired = BackendServerTest.signed("id", System.currentTimeMillis() / 1000 - 60);
        tokens.setIdToken(expired);

        Response<DalvilorPoint> points = call(c -> app.dalvilorSurveyRepositoryProvider.get().getPoints(c));

        assertEquals(200, points.code());
        // OkHttp sets priorResponse when a follow-up request replaced a response. A 401 there
        // shows that the 200 came from a retry after the refusal.
        assertEquals(401, points.raw().priorResponse().code());
        assertNotEquals(expired, tokens.getIdToken());
        // The retried request must carry the refreshed token that was stored, not the expired one.
        assertEquals("Bearer " + tokens.getIdToken(), points.raw().request().header("Authorization"));
    }

    @Test
    public void refusalsReachTheErrorPaths() throws Exception {
        BaseViewModel viewModel = new BaseViewModel();
        NorlaDorRepository norlaDor = norlaDor();
        // The same Single is subscribed twice: once before sign-in and once after. Each
        // subscription issues a new request with whatever token is stored at that moment.
        Single<Response<DalvilorSurveyQuestion>> survey = norlaDor.getSurvey("XX9.9", "constitution_nutrition");
        // A Single of Response emits a refused call as a value rather than an error, so await
        // passes. The view model's fields are what record the refusal.
        await(survey.compose(new ProgressTransformer<>(viewModel)));
        assertEquals(Boolean.TRUE, viewModel.sessionExpired.getValue());

        signIn();
        // Once signed in, the unknown product code is no longer refused for auth. The server's own
        // error message reaches errors, and the progress indicator is hidden again.
        await(survey.compose(new ProgressTransformer<>(viewModel)));
        assertEquals("No questionnaire for constitution_nutrition.", viewModel.errors.getValue().getMessage());
        assertFalse(viewModel.progressVisible.getValue());
        Response<ItemResult> item = call(c -> norlaDor.getItemResult("XX9.9", 101, c));
        assertEquals(404, item.code());
    }
}
