package app.di;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.AuthManager;
import app.auth.AuthManagerProvider;
import app.auth.RefreshTokenService;
import app.auth.SharedPrefsTokenStorageProvider;
import app.auth.TokenRefreshAuthenticator;
import app.auth.TokenRefreshAuthenticatorProvider;
import app.auth.TokenStorage;
import app.auth.cognito.AuthManagerImplProvider;
import app.auth.cognito.AuthSubjects;
import app.common.AnalyticsLogger;
import app.common.AnalyticsProvider;
import app.common.Navigator;
import app.common.NavigatorProvider;
import app.di2.ApiModule;
import app.di2.AppAuthConfigurationFactory;
import app.di2.ApplicationModule;
import app.di2.AuthApiFactory;
import app.di2.AuthenticatedOkHttpClientProvider;
import app.di2.AuthorizationRequestFactory;
import app.di2.FirebaseAnalyticsFactory;
import app.di2.GsonFactory;
import app.di2.HeaderInterceptor;
import app.di2.LoggingInterceptorFactory;
import app.di2.NetworkModule;
import app.di2.OkHttpClientFactory;
import app.di2.RetrofitFactory;
import app.di2.RetrofitFactory2;
import app.di2.SharedPreferencesFactory;
import app.di2.SngwbffRetrofitProvider;
import app.di2.StaticContentRetrofitProvider;
import app.locale.LocaleManagerFactory;
import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import app.preferences.SharedPreferencesStore_Factory;
import app.progress.BaseActivity;
import app.progress.BaseViewModelFragment;
import app.scheduler.SchedulerProvider;
import app.scheduler.SchedulerProviderFactory;
import app.viewmodel.ViewModelFactory;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import jp.quaneria.QuaneRiaApp;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationRequest;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * The app's component: it creates the modules' providers, builds the view models' map for
 * ViewModelFactory, and holds each screen's injector, keyed by the screen's class.
 */
public final class DaggerQuaneRiaAppProvider implements QuaneRiaAppProvider {
    public final QuaneRiaApp application;

    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new HashMap<>();
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders = new LinkedHashMap<>();

    public final ApplicationModule applicationModule = new ApplicationModule();
    public final ApiModule apiModule = new ApiModule();
    public final NetworkModule networkModule = new NetworkModule();

    public Provider<QuaneRiaApp> applicationProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<Gson> gsonProvider;
    public Provider<PreferenceStore2> preferenceStoreProvider;
    public Provider<LocaleSwitcher> localeManagerProvider;
    public Provider<SchedulerProvider> schedulerProvider;
    public Provider<Navigator> navigatorProvider;
    public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    public Provider<AnalyticsLogger> analyticsLoggerProvider;
    public Provider<TokenStorage> tokenStorageProvider;
    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Retrofit> authRetrofitProvider;
    public Provider<RefreshTokenService> refreshTokenServiceProvider;
    public Provider<AuthSubjects> authSubjectsProvider;
    public Provider<AuthManager> authManagerProvider;
    public Provider<TokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider;
    public Provider<Interceptor> headerInterceptorProvider;
    public Provider<OkHttpClient> authenticatedOkHttpClientProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<Retrofit> sngwbffRetrofitProvider;
    public Provider<Retrofit> staticContentRetrofitProvider;
    public Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private DaggerQuaneRiaAppProvider(QuaneRiaApp application) {
        this.application = application;
        initialize();
        initializeViewModels();
        initializeInjectors();
    }

    public static QuaneRiaAppProvider.QuaneRiaAppProviderFactory factory() {
        return DaggerQuaneRiaAppProvider::new;
    }

    @SuppressWarnings("unchecked")
    private static <T> Provider<T> singleton(Provider<?> provider) {
        return DoubleCheck.provider((Provider<T>) provider);
    }

    private void initialize() {
        applicationProvider = InstanceFactory.create(application);
        sharedPreferencesProvider = singleton(new SharedPreferencesFactory(applicationProvider));
        gsonProvider = singleton(new GsonFactory(applicationModule));
        preferenceStoreProvider = singleton(new SharedPreferencesStore_Factory(sharedPreferencesProvider, gsonProvider));
        localeManagerProvider = singleton(new LocaleManagerFactory(applicationProvider, preferenceStoreProvider));
        schedulerProvider = singleton(SchedulerProviderFactory.INSTANCE);
        navigatorProvider = singleton(NavigatorProvider.INSTANCE);
        firebaseAnalyticsProvider = singleton(new FirebaseAnalyticsFactory(applicationProvider));
        analyticsLoggerProvider = singleton(new AnalyticsProvider(firebaseAnalyticsProvider, preferenceStoreProvider));
        tokenStorageProvider = singleton(new SharedPrefsTokenStorageProvider(sharedPreferencesProvider));
        loggingInterceptorProvider = singleton(new LoggingInterceptorFactory(applicationModule));
        okHttpClientProvider = singleton(new OkHttpClientFactory(loggingInterceptorProvider));
        authRetrofitProvider = singleton(new RetrofitFactory(okHttpClientProvider, schedulerProvider, gsonProvider));
        refreshTokenServiceProvider = singleton(new AuthApiFactory(authRetrofitProvider));
        authSubjectsProvider = singleton(new AuthManagerImplProvider(applicationProvider, preferenceStoreProvider));
        Provider<AuthorizationRequest> authorizationRequestProvider = singleton(AuthorizationRequestFactory.INSTANCE);
        Provider<AppAuthConfiguration> appAuthConfigurationProvider = singleton(AppAuthConfigurationFactory.INSTANCE);
        authManagerProvider = singleton(new AuthManagerProvider(authSubjectsProvider, authorizationRequestProvider,
                appAuthConfigurationProvider, schedulerProvider, tokenStorageProvider, preferenceStoreProvider,
                refreshTokenServiceProvider));
        tokenRefreshAuthenticatorProvider = singleton(new TokenRefreshAuthenticatorProvider(authManagerProvider));
        headerInterceptorProvider = singleton(() -> new HeaderInterceptor(application, localeManagerProvider.get(),
                tokenStorageProvider.get()));
        authenticatedOkHttpClientProvider = singleton(new AuthenticatedOkHttpClientProvider(networkModule,
                loggingInterceptorProvider, headerInterceptorProvider, tokenRefreshAuthenticatorProvider));
        retrofitProvider = singleton(new RetrofitFactory2(applicationModule, authenticatedOkHttpClientProvider,
                schedulerProvider, gsonProvider));
        sngwbffRetrofitProvider = singleton(new SngwbffRetrofitProvider(apiModule, authenticatedOkHttpClientProvider,
                schedulerProvider, gsonProvider));
        staticContentRetrofitProvider = singleton(new StaticContentRetrofitProvider(apiModule, okHttpClientProvider,
                schedulerProvider, gsonProvider));
        viewModelFactoryProvider = () -> new ViewModelFactory(viewModelProviders);
    }

    /** Each screen's view model, built by the factory beside it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initializeViewModels() {
    }

    /** Each screen's injector. */
    private void initializeInjectors() {
    }

    /** Sets what each screen declares for injection. */
    public void injectScreen(Object instance) {
        if (instance instanceof BaseActivity) {
            BaseActivity<?> activity = (BaseActivity<?>) instance;
            activity.setViewModelFactory(viewModelFactoryProvider.get());
            activity.setNavigator(navigatorProvider.get());
            activity.setPreferenceStore(preferenceStoreProvider.get());
            activity.setAnalyticsLogger(analyticsLoggerProvider.get());
        }
        if (instance instanceof BaseViewModelFragment) {
            BaseViewModelFragment<?> fragment = (BaseViewModelFragment<?>) instance;
            fragment.setViewModelFactory(viewModelFactoryProvider.get());
            fragment.setActivityNavigator(navigatorProvider.get());
            fragment.setPreferenceHelper(preferenceStoreProvider.get());
            fragment.setAnalyticsLogger(analyticsLoggerProvider.get());
        }
    }

    @Override
    public void inject(QuaneRiaApp instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance,
                DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap()));
    }
}
