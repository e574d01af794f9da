/*
 * Builds the app's object graph by hand and supplies it to activities, fragments, dialogs and the
 * messaging service when they are injected. The constructor first runs initialize(), which wires
 * the shared providers in dependency order. It then runs initializeInjectors(), which maps each
 * screen class to an injector factory, and only after that builds the dispatcher from the map.
 * Every injector ends in injectScreen, and three of them also set a scheduler. injectScreen sets
 * fields according to the instance's supertypes and gives activities and view-model fragments a
 * fresh ViewModelFactory from viewModelFactory(activity). inject(QuaneRiaApp) hands the dispatcher
 * to the application.
 */
package app.di;

import android.app.Activity;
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
import app.auth.credentials.CredentialsLoader;
import app.auth.credentials.SignInFragmentFactory;
import app.auth.rakuten.RakutenSignin;
import app.auth.rakuten.RakutenSigninFragmentFactory;
import app.auth.token.ForgotPasswordFragmentFactory;
import app.auth.token.TokenLoader;
import app.auth2.AuthRepository;
import app.auth2.LoginFragmentFactory;
import app.common.AnalyticsLogger;
import app.common.AnalyticsProvider;
import app.common.Navigator;
import app.common.NavigatorProvider;
import app.adam.chatbot.AdamChatViewModel;
import app.adam.chatbot.AdamChatViewModel_Factory;
import app.billing.BillingViewModel;
import app.billing.BillingViewModelFactory;
import app.di.fragment.MainActivityFirebaseInitializer;
import app.di.fragment.MainActivityFirebaseInitializerFactory;
import app.di.fragment.ProvidersModule;
import app.di.fragment.UserRepositoryFactory;
import app.di2.AdamApiFactory;
import app.di2.ApiModule;
import app.di2.AppModule;
import app.di2.AppAuthConfigurationFactory;
import app.di2.ApplicationModule;
import app.di2.AuthApiFactory;
import app.di2.AutoCompleteApiFactory;
import app.di2.BillingApiFactory;
import app.di2.FeedbackApiFactory;
import app.di2.AuthenticatedOkHttpClientProvider;
import app.di2.AuthorizationRequestFactory;
import app.di2.FirebaseAnalyticsFactory;
import app.di2.GsonFactory;
import app.di2.HeaderInterceptor;
import app.di2.ListApiProvider;
import app.di2.LoggingInterceptorFactory;
import app.di2.NetworkModule;
import app.di2.NotificationApiProvider;
import app.di2.OkHttpClientFactory;
import app.di2.RetrofitFactory;
import app.di2.RetrofitFactory2;
import app.di2.RewardApiProvider;
import app.di2.SharedPreferencesFactory;
import app.di2.SngwbffRetrofitProvider;
import app.di2.StaticContentApiProvider;
import app.di2.StaticContentRetrofitProvider;
import app.di2.SurveyApiFactory;
import app.di2.UserAttributeApiFactory;
import app.imageview.ImageViewModel;
import app.language.dialog.LanguageSelectionViewModelFactory;
import app.imageview.ImageViewModelFactory;
import app.locale.LocaleManagerFactory;
import app.locale.LocaleSwitcher;
import app.net.download.PdfViewModel;
import app.net.download.PdfViewModelFactory;
import app.preferences.PreferenceStore;
import app.preferences.PreferenceStore2;
import app.profile.ProfileViewModelFactory;
import app.profile.feedback.FeedbackViewModelFactory;
import app.profile.notifications.EmptyViewModel;
import app.profile.notifications.EmptyViewModelFactory;
import app.profile.notifications.PlaceholderViewModel;
import app.profile.notifications.PlaceholderViewModelFactory;
import app.profile.notifications.PushSettingsViewModelFactory;
import app.preferences.SharedPreferencesStore_Factory;
import app.progress.BaseActivity;
import app.progress.BaseViewModel;
import app.progress.BaseViewModelFragment;
import app.scheduler.SchedulerProvider;
import app.scheduler.SchedulerProviderFactory;
import app.settings.SettingsViewModelFactory;
import app.splash.SplashViewModelFactory;
import jp.quaneria.ui.timeline.TimelineBannerViewModel;
import app.timeline.TimelineBannerViewModelFactory;
import jp.quaneria.ui.timeline.TimelineViewModel;
import app.timeline.TimelineViewModelFactory;
import app.ui.dialog.StaticContentViewModel;
import app.ui.dialog.StaticContentViewModelFactory;
import app.ui.login.loading.LoadingFragment;
import app.ui.login.loading.LoadingFragmentFactory;
import app.ui.login.placeholder.PlaceholderFragment;
import app.ui.login.placeholder.PlaceholderFragmentFactory;
import app.ui.login.start.StartFragment;
import app.ui.login.start.StartFragmentFactory;
import app.ui.login.start.placeholder.RakutenPlaceholderFragment;
import app.ui.login.start.placeholder.RakutenPlaceholderFragmentFactory;
import app.viewmodel.ViewModelFactory;
import app.welcome.consent.ConsentViewModel;
import app.welcome.consent.ConsentViewModelFactory;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import jp.quaneria.QuaneRiaApp;
import jp.quaneria.common.pushnotification.QuaneriaFirebaseMessagingService;
import jp.quaneria.common.webview.WebViewActivity;
import jp.quaneria.data.network.adam.AdamApi;
import jp.quaneria.data.network.adam.AdamRepository;
import jp.quaneria.data.network.autocomplete.AutoCompleteApi;
import jp.quaneria.data.network.billing.BillingApi;
import jp.quaneria.data.network.billing.BillingRepository;
import jp.quaneria.data.network.dalvilor.DalvilorSurveyRepository;
import jp.quaneria.data.network.dalvilor.SurveyApi;
import jp.quaneria.data.network.feedback.FeedbackApi;
import jp.quaneria.data.network.feedback.FeedbackRepository;
import jp.quaneria.data.network.list.ListApi;
import jp.quaneria.data.network.list.ListRepository;
import jp.quaneria.data.network.notification.NotificationApi;
import jp.quaneria.data.network.notification.NotificationRepository;
import jp.quaneria.data.network.reward.RewardApi;
import jp.quaneria.data.network.reward.RewardRepository;
import jp.quaneria.data.network.staticcontent.StaticContentApi;
import jp.quaneria.data.network.staticcontent.StaticContentRepository;
import jp.quaneria.data.network.user.UserAttributeApi;
import jp.quaneria.data.network.user.UserRepository;
import jp.quaneria.ui.main.MainActivity;
import jp.quaneria.ui.profile.ProfileViewModel;
import jp.quaneria.ui.profile.feedback.FeedbackViewModel;
import jp.quaneria.ui.profile.notifications.PushSettingsViewModel;
import jp.quaneria.ui.settings.SettingsViewModel;
import jp.quaneria.ui.splash.SplashViewModel;
import jp.quaneria.ui.welcome.language.LanguageSelectionViewModel;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationRequest;

import onboard.pager.OnBoardPage;
import onboard.pager.OnBoardPageFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * The app's component: it creates the modules' providers, builds the view models' map for
 * ViewModelFactory, and holds each screen's injector, keyed by the screen's class.
 */
public final class DaggerQuaneRiaAppProvider implements QuaneRiaAppProvider {
    /**
     * The application passed to factory(). Besides being wrapped in applicationProvider, it is
     * read directly by the header-interceptor lambda, the split-install-manager lambda and the
     * steps-reader lambda in viewModelFactory.
     */
    public final QuaneRiaApp application;

    /**
     * Maps each screen class to a provider of that screen's injector factory, and is filled by
     * initializeInjectors. Because it is a HashMap, a second put for the same class replaces the
     * first. A class with no entry has no injector here, and the dispatcher throws when asked to
     * inject it.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new HashMap<>();

    // Built once the injectors are in the map (the dispatcher copies the map when it is built).
    public DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Module objects whose methods the factories call. applicationModule supplies Gson, the
     * logging interceptor and the main Retrofit.
     */
    public final ApplicationModule applicationModule = new ApplicationModule();
    /**
     * apiModule is given to every API factory and to the sngwbff and static-content Retrofits.
     */
    public final ApiModule apiModule = new ApiModule();
    /**
     * Used only for the authenticated OkHttp client. The Asia Retrofit in viewModelFactory gets
     * its own new AsiaNetworkModule instead.
     */
    public final NetworkModule networkModule = new NetworkModule();

    /**
     * Every provider field stays null until initialize() assigns it. The lambdas in this class
     * read these fields through the component when they are called, not when they are written.
     */
    public Provider<QuaneRiaApp> applicationProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * One Gson instance, shared by the preference store and by every Retrofit built in this class.
     */
    public Provider<Gson> gsonProvider;
    /**
     * Typed PreferenceStore2. Factories that take PreferenceStore get it through small lambdas
     * that cast each get() of this same cached store, so both types refer to one object.
     */
    public Provider<PreferenceStore2> preferenceStoreProvider;
    /**
     * Every entry in viewModelFactory's map gets this provider, either through its factory or by
     * having localeManager set on the new view model.
     */
    public Provider<LocaleSwitcher> localeManagerProvider;
    /**
     * Supplies schedulers to the Retrofits and repositories. It is also set directly on the three
     * screens whose injectors add a scheduler.
     */
    public Provider<SchedulerProvider> schedulerProvider;
    /**
     * injectScreen sets this on every BaseActivity and BaseViewModelFragment, together with the
     * preference store and the analytics logger.
     */
    public Provider<Navigator> navigatorProvider;
    public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    /**
     * Built from Firebase Analytics and the preference store. Apart from screens, only the
     * timeline and push-settings view models receive it.
     */
    public Provider<AnalyticsLogger> analyticsLoggerProvider;
    /**
     * Built on the shared preferences. Both the auth manager and the header interceptor read it.
     */
    public Provider<TokenStorage> tokenStorageProvider;
    /**
     * A single logging interceptor instance, used by both the plain and the authenticated OkHttp
     * client.
     */
    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    /**
     * The plain client, built from the logging interceptor alone, without the header interceptor
     * or the token authenticator. The auth Retrofit and the static-content Retrofit sit on it.
     */
    public Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Retrofit over the plain client. In this class, only the refresh-token API is built on it.
     */
    public Provider<Retrofit> authRetrofitProvider;
    public Provider<RefreshTokenService> refreshTokenServiceProvider;
    /**
     * Built from the application and the preference store, then handed to the auth manager.
     */
    public Provider<AuthSubjects> authSubjectsProvider;
    /**
     * Read by the token authenticator, by the main-activity initializer and the sign-in, splash,
     * billing and settings view models, and by the messaging service.
     */
    public Provider<AuthManager> authManagerProvider;
    /**
     * Wraps the auth manager, which reaches the refresh-token API over the plain client. A refresh
     * request therefore never goes through this authenticator.
     */
    public Provider<TokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider;
    public Provider<Interceptor> headerInterceptorProvider;
    /**
     * Logging, header interceptor and token authenticator together. The main, sngwbff and Asia
     * Retrofits use it, and WebViewActivity receives it directly.
     */
    public Provider<OkHttpClient> authenticatedOkHttpClientProvider;
    /**
     * The main Retrofit. Most of the feature APIs built in this class, including list, reward,
     * survey, billing, user and notification, come from it.
     */
    public Provider<Retrofit> retrofitProvider;
    public Provider<Retrofit> sngwbffRetrofitProvider;
    /**
     * Sits on the plain client, so static-content requests carry no header interceptor and trigger
     * no token refresh.
     */
    public Provider<Retrofit> staticContentRetrofitProvider;
    public Provider<ListRepository> listRepositoryProvider;
    /**
     * Kept as a separate provider so that the reward repository and the survey repository share
     * one RewardApi.
     */
    public Provider<RewardApi> rewardApiProvider;
    public Provider<RewardRepository> rewardRepositoryProvider;
    public Provider<DalvilorSurveyRepository> dalvilorSurveyRepositoryProvider;
    public Provider<AdamRepository> adamRepositoryProvider;
    public Provider<StaticContentRepository> staticContentRepositoryProvider;
    /**
     * Used only by the billing repository that viewModelFactory builds on each call.
     */
    public Provider<BillingApi> billingApiProvider;
    /**
     * Read by the language-selection and settings view models.
     */
    public Provider<SplitInstallManager> splitInstallManagerProvider;
    public Provider<FeedbackRepository> feedbackRepositoryProvider;
    public Provider<UserAttributeApi> userAttributeApiProvider;
    /**
     * Shared by the timeline, several MyCoach onboarding and settings view models, the weight view
     * model and the reward-settings view model.
     */
    public Provider<UserRepository> userRepositoryProvider;
    /**
     * Shared by the main-activity initializer, the timeline, push settings, settings and the
     * messaging service.
     */
    public Provider<NotificationRepository> notificationRepositoryProvider;

    /**
     * Private, so a component can only be made through factory(), and each component has its own
     * set of cached objects.
     */
    private DaggerQuaneRiaAppProvider(QuaneRiaApp application) {
        this.application = application;
        // Must run first. The factory constructors in initialize() capture the provider fields'
        // values as they stand, and the injector map and dispatcher are set up afterwards.
        initialize();
        // Only stores factories. None is called until a screen asks the dispatcher, and by then
        // androidInjector is set for injectScreen to read.
        initializeInjectors();
        // The second argument holds injectors keyed by class-name string and is empty, because
        // every entry in injectorFactories is keyed by a Class.
        androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }

    /**
     * The constructor reference implements QuaneRiaAppProviderFactory, so each create call builds
     * a new component with its own singletons.
     */
    public static QuaneRiaAppProvider.QuaneRiaAppProviderFactory factory() {
        return DaggerQuaneRiaAppProvider::new;
    }

    /**
     * Wraps a provider in Dagger's DoubleCheck. The first get() calls the wrapped provider under a
     * lock and caches the result, and each later get() returns that same object. For example, two
     * calls of sharedPreferencesProvider.get() return one SharedPreferences. The unchecked cast
     * lets one helper accept factories and lambdas of any type.
     */
    @SuppressWarnings("unchecked")
    private static <T> Provider<T> singleton(Provider<?> provider) {
        return DoubleCheck.provider((Provider<T>) provider);
    }

    /**
     * Assigns the shared providers in dependency order. Factory constructors receive the provider
     * fields' current values, so a provider must be assigned before any line that passes it on.
     * For example, moving the preference-store line above the shared-preferences line would give
     * its factory null. Lambdas read the fields only when first called.
     */
    private void initialize() {
        // InstanceFactory always returns the given application, so it needs no caching wrapper.
        applicationProvider = InstanceFactory.create(application);
        // The shared preferences feed both the preference store and the token storage.
        sharedPreferencesProvider = singleton(new SharedPreferencesFactory(applicationProvider));
        gsonProvider = singleton(new GsonFactory(applicationModule));
        preferenceStoreProvider = singleton(new SharedPreferencesStore_Factory(sharedPreferencesProvider, gsonProvider));
        // The locale switcher needs the preference store, which needs shared preferences and Gson,
        // so those three are assigned above it.
        localeManagerProvider = singleton(new LocaleManagerFactory(applicationProvider, preferenceStoreProvider));
        // The scheduler and navigator factories are single INSTANCE objects. singleton() still
        // caches the value their get() returns.
        schedulerProvider = singleton(SchedulerProviderFactory.INSTANCE);
        navigatorProvider = singleton(NavigatorProvider.INSTANCE);
        firebaseAnalyticsProvider = singleton(new FirebaseAnalyticsFactory(applicationProvider));
        // The analytics logger combines Firebase Analytics with the preference store, so both must
        // already be assigned.
        analyticsLoggerProvider = singleton(new AnalyticsProvider(firebaseAnalyticsProvider, preferenceStoreProvider));
        tokenStorageProvider = singleton(new SharedPrefsTokenStorageProvider(sharedPreferencesProvider));
        loggingInterceptorProvider = singleton(new LoggingInterceptorFactory(applicationModule));
        okHttpClientProvider = singleton(new OkHttpClientFactory(loggingInterceptorProvider));
        // The auth Retrofit is built from the plain client, the scheduler and Gson, and never from
        // the authenticated client.
        authRetrofitProvider = singleton(new RetrofitFactory(okHttpClientProvider, schedulerProvider, gsonProvider));
        // The refresh-token API is built on the auth Retrofit.
        refreshTokenServiceProvider = singleton(new AuthApiFactory(authRetrofitProvider));
        authSubjectsProvider = singleton(new AuthManagerImplProvider(applicationProvider, preferenceStoreProvider));
        // Local providers rather than fields, because nothing but the auth manager uses them.
        Provider<AuthorizationRequest> authorizationRequestProvider = singleton(AuthorizationRequestFactory.INSTANCE);
        Provider<AppAuthConfiguration> appAuthConfigurationProvider = singleton(AppAuthConfigurationFactory.INSTANCE);
        // Seven providers feed the auth manager. Since they are passed as providers and the whole
        // thing is wrapped in singleton(), the auth manager is built on the first get() of this
        // wrapper.
        authManagerProvider = singleton(new AuthManagerProvider(authSubjectsProvider, authorizationRequestProvider,
                appAuthConfigurationProvider, schedulerProvider, tokenStorageProvider, preferenceStoreProvider,
                refreshTokenServiceProvider));
        // The dependency chain runs from the authenticated client to this authenticator, then to
        // the auth manager, the refresh-token API, the auth Retrofit and finally the plain client.
        tokenRefreshAuthenticatorProvider = singleton(new TokenRefreshAuthenticatorProvider(authManagerProvider));
        // A lambda rather than a factory class. On its first get(), it builds the
        // HeaderInterceptor from the application, the locale switcher and the token storage,
        // reading those fields at that moment.
        headerInterceptorProvider = singleton(() -> new HeaderInterceptor(application, localeManagerProvider.get(),
                tokenStorageProvider.get()));
        // The authenticated client: the network module combines the logging interceptor, the
        // header interceptor and the token authenticator.
        authenticatedOkHttpClientProvider = singleton(new AuthenticatedOkHttpClientProvider(networkModule,
                loggingInterceptorProvider, headerInterceptorProvider, tokenRefreshAuthenticatorProvider));
        // The main Retrofit, built on the authenticated client with the shared scheduler and Gson.
        retrofitProvider = singleton(new RetrofitFactory2(applicationModule, authenticatedOkHttpClientProvider,
                schedulerProvider, gsonProvider));
        // The sngwbff Retrofit, also on the authenticated client, built through apiModule.
        sngwbffRetrofitProvider = singleton(new SngwbffRetrofitProvider(apiModule, authenticatedOkHttpClientProvider,
                schedulerProvider, gsonProvider));
        // Uses okHttpClientProvider, not the authenticated client.
        staticContentRetrofitProvider = singleton(new StaticContentRetrofitProvider(apiModule, okHttpClientProvider,
                schedulerProvider, gsonProvider));
        // The ListApi factory is created inside the lambda and used once. singleton() runs the
        // lambda only on the first get(), so one API and one repository exist per component.
        listRepositoryProvider = singleton(() -> new ListRepository(
                (ListApi) new ListApiProvider(apiModule, retrofitProvider).get()));
        // A field rather than a lambda-local API, because two repositories read it.
        rewardApiProvider = singleton(new RewardApiProvider(apiModule, retrofitProvider));
        // The reward repository takes the shared RewardApi and the scheduler.
        rewardRepositoryProvider = singleton(() -> new RewardRepository(rewardApiProvider.get(), schedulerProvider.get()));
        // The survey repository takes the autocomplete API, the survey API, the scheduler and the
        // same RewardApi that the reward repository holds.
        dalvilorSurveyRepositoryProvider = singleton(() -> new DalvilorSurveyRepository(
                (AutoCompleteApi) new AutoCompleteApiFactory(apiModule, retrofitProvider).get(),
                (SurveyApi) new SurveyApiFactory(apiModule, retrofitProvider).get(), schedulerProvider.get(),
                rewardApiProvider.get()));
        // The chat repository takes its own API and the scheduler.
        adamRepositoryProvider = singleton(() -> new AdamRepository(
                (AdamApi) new AdamApiFactory(apiModule, retrofitProvider).get(), schedulerProvider.get()));
        // The static-content repository is built on the static-content Retrofit, and therefore
        // over the plain client.
        staticContentRepositoryProvider = singleton(() -> new StaticContentRepository(
                (StaticContentApi) new StaticContentApiProvider(apiModule, staticContentRetrofitProvider).get()));
        // Only the API is shared here. The billing repository built from it is made again on each
        // viewModelFactory call.
        billingApiProvider = singleton(new BillingApiFactory(apiModule, retrofitProvider));
        // AppModule's static method builds the split-install manager from the application;
        // singleton() keeps one instance.
        splitInstallManagerProvider = singleton(() -> AppModule.provideSplitInstallManager(application));
        // The feedback repository reaches the main Retrofit through a FeedbackApiFactory used once
        // inside the lambda.
        feedbackRepositoryProvider = singleton(() -> new FeedbackRepository(
                (FeedbackApi) new FeedbackApiFactory(apiModule, retrofitProvider).get()));
        // Kept as a field because the user repository takes it as a provider.
        userAttributeApiProvider = singleton(new UserAttributeApiFactory(apiModule, retrofitProvider));
        // The user repository is built from the attribute API, the scheduler and the preference
        // store.
        userRepositoryProvider = singleton(new UserRepositoryFactory(userAttributeApiProvider, schedulerProvider,
                preferenceStoreProvider));
        // The notification repository sits on the main Retrofit, so its requests go through the
        // authenticated client.
        notificationRepositoryProvider = singleton(() -> new NotificationRepository(
                (NotificationApi) new NotificationApiProvider(apiModule, retrofitProvider).get()));
        // X05 providers.
        // End of X05 providers.
        // X06 providers.
        // End of X06 providers.
        // X07 providers.
        // End of X07 providers.
        // X08 providers.
        // End of X08 providers.
        // X09 providers.
        // End of X09 providers.
        // X10 providers.
        // End of X10 providers.
        // X11 providers.
        // End of X11 providers.
        // X12 providers.
        // End of X12 providers.
        // X13 providers.
        // End of X13 providers.
    }

    /**
     * Each screen's view model, built by the factory beside it; the billing repository is bound
     * to the screen's activity.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ViewModelProvider.Factory viewModelFactory(Activity activity) {
        // A new map on each call, so every returned factory holds its own entries and its own
        // per-call providers. LinkedHashMap keeps the insertion order, and a second put for the
        // same class would replace the earlier value.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new LinkedHashMap<>();
        // Returns the given activity. Only the timeline factory takes it.
        Provider<Activity> activityProvider = () -> activity;
        // Cached per call, so each factory has exactly one billing repository, built with this
        // activity and shared by that factory's billing-related view models. For example, an
        // activity and a fragment injected into it each call this method, which yields two
        // separate repositories bound to the same activity.
        Provider<BillingRepository> billingRepositoryProvider = singleton(() ->
                ProvidersModule.provideBillingRepository(billingApiProvider.get(), schedulerProvider.get(), activity));
        // Built with its constructor, and then the locale switcher is assigned to its
        // localeManager field. The lambda entries further down use the same pattern.
        viewModels.put(BaseViewModel.class, () -> {
            BaseViewModel viewModel = new BaseViewModel();
            viewModel.localeManager = localeManagerProvider.get();
            return viewModel;
        });
        // The raw (Provider) cast lets factories typed to a single view model sit in this
        // Provider<ViewModel> map.
        viewModels.put(MainActivityFirebaseInitializer.class, (Provider) new MainActivityFirebaseInitializerFactory(
                authManagerProvider, preferenceStoreProvider, notificationRepositoryProvider, localeManagerProvider));
        // The timeline is the only entry given activityProvider. Together with the per-call
        // billing repository, that ties it to this factory's activity.
        viewModels.put(TimelineViewModel.class, (Provider) new TimelineViewModelFactory(listRepositoryProvider,
                userRepositoryProvider, billingRepositoryProvider, analyticsLoggerProvider, preferenceStoreProvider,
                notificationRepositoryProvider, navigatorProvider, activityProvider, localeManagerProvider));
        // The banner reads both the reward repository and the survey repository.
        viewModels.put(TimelineBannerViewModel.class, (Provider) new TimelineBannerViewModelFactory(
                rewardRepositoryProvider, dalvilorSurveyRepositoryProvider, preferenceStoreProvider, localeManagerProvider));
        viewModels.put(AdamChatViewModel.class, (Provider) new AdamChatViewModel_Factory(adamRepositoryProvider,
                preferenceStoreProvider, localeManagerProvider));
        // Billing pairs the shared auth manager with this factory's own billing repository.
        viewModels.put(BillingViewModel.class, (Provider) new BillingViewModelFactory(authManagerProvider,
                billingRepositoryProvider, preferenceStoreProvider, localeManagerProvider));
        // Only the scheduler and the locale switcher are needed.
        viewModels.put(PdfViewModel.class, (Provider) new PdfViewModelFactory(schedulerProvider, localeManagerProvider));
        viewModels.put(ImageViewModel.class, (Provider) new ImageViewModelFactory(localeManagerProvider));
        viewModels.put(StaticContentViewModel.class, (Provider) new StaticContentViewModelFactory(
                staticContentRepositoryProvider, localeManagerProvider));
        viewModels.put(SplashViewModel.class, (Provider) new SplashViewModelFactory(authManagerProvider,
                preferenceStoreProvider, localeManagerProvider));
        // Language selection also gets the application and the split-install manager.
        viewModels.put(LanguageSelectionViewModel.class, (Provider) new LanguageSelectionViewModelFactory(
                applicationProvider, splitInstallManagerProvider, localeManagerProvider));
        viewModels.put(OnBoardPage.class, (Provider) new OnBoardPageFactory(localeManagerProvider));
        viewModels.put(ConsentViewModel.class, (Provider) new ConsentViewModelFactory(preferenceStoreProvider,
                localeManagerProvider));
        viewModels.put(StartFragment.class, (Provider) new StartFragmentFactory(preferenceStoreProvider,
                localeManagerProvider));
        viewModels.put(AuthRepository.class, (Provider) new LoginFragmentFactory(applicationProvider,
                authManagerProvider, preferenceStoreProvider, localeManagerProvider));
        viewModels.put(CredentialsLoader.class, (Provider) new SignInFragmentFactory(authManagerProvider,
                localeManagerProvider));
        viewModels.put(RakutenSignin.class, (Provider) new RakutenSigninFragmentFactory(applicationProvider,
                authManagerProvider, preferenceStoreProvider, localeManagerProvider));
        viewModels.put(TokenLoader.class, (Provider) new ForgotPasswordFragmentFactory(authManagerProvider,
                localeManagerProvider));
        viewModels.put(LoadingFragment.class, (Provider) new LoadingFragmentFactory(localeManagerProvider));
        viewModels.put(PlaceholderFragment.class, (Provider) new PlaceholderFragmentFactory(localeManagerProvider));
        viewModels.put(RakutenPlaceholderFragment.class, (Provider) new RakutenPlaceholderFragmentFactory(
                localeManagerProvider));
        viewModels.put(ProfileViewModel.class, (Provider) new ProfileViewModelFactory(preferenceStoreProvider,
                localeManagerProvider));
        viewModels.put(FeedbackViewModel.class, (Provider) new FeedbackViewModelFactory(feedbackRepositoryProvider,
                localeManagerProvider));
        viewModels.put(EmptyViewModel.class, (Provider) new EmptyViewModelFactory(localeManagerProvider));
        viewModels.put(PlaceholderViewModel.class, (Provider) new PlaceholderViewModelFactory(localeManagerProvider));
        // This lambda casts each get() of the shared PreferenceStore2 to PreferenceStore, and the
        // push-settings factory receives that adapter instead of the raw provider.
        viewModels.put(PushSettingsViewModel.class, (Provider) new PushSettingsViewModelFactory(analyticsLoggerProvider,
                () -> (PreferenceStore) preferenceStoreProvider.get(), notificationRepositoryProvider,
                localeManagerProvider));
        viewModels.put(SettingsViewModel.class, (Provider) new SettingsViewModelFactory(authManagerProvider,
                applicationProvider, notificationRepositoryProvider, preferenceStoreProvider,
                splitInstallManagerProvider, localeManagerProvider));
        // X05 view models.
        Provider<jp.quaneria.data.network.norlador.NorlaDorRepository> norlaDorRepositoryProvider = singleton(
                new jp.quaneria.data.network.norlador.NorlaDorRepository_Factory(
                        (Provider) new app.di2.NorlaDorApiProvider(apiModule, retrofitProvider),
                        (Provider) new StaticContentApiProvider(apiModule, staticContentRetrofitProvider), schedulerProvider));
        // Built on each call, with a new AsiaNetworkModule, on the authenticated client. It is
        // cached only within this factory, so another call builds another Retrofit.
        Provider<Retrofit> asiaRetrofitProvider = singleton(new app.di2.AsiaRetrofitFactory(new app.di2.AsiaNetworkModule(),
                authenticatedOkHttpClientProvider, schedulerProvider, gsonProvider));
        // The Asia repository, built on that Retrofit, is shared by this factory's NorlaDor and
        // MypageToken view models.
        Provider<jp.quaneria.data.network.asia.AsiaRepository> asiaRepositoryProvider = singleton(() ->
                new jp.quaneria.data.network.asia.AsiaRepository((jp.quaneria.data.network.asia.AsiaApi)
                        new app.di2.AsiaApiFactory(apiModule, asiaRetrofitProvider).get(), schedulerProvider.get()));
        // Takes the NorlaDor and Asia repositories, the per-call billing repository, the
        // preference store and the application.
        viewModels.put(jp.quaneria.ui.norlador.NorlaDorViewModel.class, (Provider) new app.norlador.NorlaDorViewModelFactory(
                norlaDorRepositoryProvider, asiaRepositoryProvider, billingRepositoryProvider, preferenceStoreProvider,
                applicationProvider, localeManagerProvider));
        // The sngwbff repository is cached per call and sits on the shared sngwbff Retrofit.
        Provider<jp.quaneria.data.network.sngwbff.SngwBffRepository> sngwBffRepositoryProvider = singleton(
                new jp.quaneria.data.network.sngwbff.SngwBffRepository_Factory(
                        (Provider) new app.di2.SngwbffApiProvider(apiModule, sngwbffRetrofitProvider), schedulerProvider));
        viewModels.put(app.norlador.kitlist.MypageTokenViewModel.class, (Provider) new app.norlador.kitlist.MypageTokenViewModelFactory(
                sngwBffRepositoryProvider, asiaRepositoryProvider, localeManagerProvider));
        // Product purchase uses this factory's billing repository together with the preference
        // store and the application.
        viewModels.put(jp.quaneria.ui.norlador.product.ProductPurchaseViewModel.class, (Provider) new app.ui.norlador.purchase.ProductPurchaseViewModelFactory(
                billingRepositoryProvider, preferenceStoreProvider, applicationProvider, localeManagerProvider));
        // Gets the per-call billing repository and the PreferenceStore cast adapter.
        viewModels.put(app.billing.products.ProductViewModel.class, (Provider) new app.billing.products.ProductViewModelFactory(
                billingRepositoryProvider, () -> (PreferenceStore) preferenceStoreProvider.get(), localeManagerProvider));
        // End of X05 view models.
        // X06 view models.
        viewModels.put(jp.quaneria.ui.norlador.category.CategoryViewModel.class, (Provider) new app.core.ui.norlador.category.CategoryViewModelFactory(
                norlaDorRepositoryProvider, localeManagerProvider));
        // norlaDorRepositoryProvider, cached per call, is shared by this factory's view models
        // from X05 to X08.
        viewModels.put(app.itemresult.ItemResultViewModel.class, (Provider) new app.itemresult.ItemResultViewModelFactory(
                norlaDorRepositoryProvider, localeManagerProvider));
        viewModels.put(app.references.ReferencesViewModel.class, (Provider) new app.references.ReferencesViewModelFactory(
                norlaDorRepositoryProvider, localeManagerProvider));
        // The questionnaire needs both the NorlaDor repository and the survey repository.
        viewModels.put(app.product.survey.QuestionnaireViewModel2.class, (Provider) new app.product.survey.QuestionnaireViewModel_Factory(
                norlaDorRepositoryProvider, dalvilorSurveyRepositoryProvider, localeManagerProvider));
        // Item purchase combines the billing repository, the NorlaDor repository and the cast
        // preference store.
        viewModels.put(app.norlador.billing.ItemPurchaseViewModel.class, (Provider) new app.norlador.billing.ViewModelFactory(
                billingRepositoryProvider, norlaDorRepositoryProvider, () -> (PreferenceStore) preferenceStoreProvider.get(),
                localeManagerProvider));
        // End of X06 view models.
        // X07 view models.
        viewModels.put(jp.quaneria.ui.norlador.covid19.Covid19OverviewViewModel.class, (Provider) new app.ui.covid.prevention.args.Covid19OverviewViewModelFactory(
                billingRepositoryProvider, norlaDorRepositoryProvider, preferenceStoreProvider, localeManagerProvider));
        // Takes the NorlaDor repository and the locale switcher.
        viewModels.put(jp.quaneria.ui.norlador.covid19.Covid19MainViewModel.class, (Provider) new app.ui.covid.prevention.args.Covid19MainViewModelFactory(
                norlaDorRepositoryProvider, localeManagerProvider));
        // This purchase entry uses the per-call billing repository, so it is bound to this
        // factory's activity.
        viewModels.put(jp.quaneria.ui.norlador.covid19.Covid19PurchaseViewModel.class, (Provider) new app.ui.covid.prevention.args.Covid19PurchaseViewModelFactory(
                billingRepositoryProvider, preferenceStoreProvider, localeManagerProvider));
        viewModels.put(app.ui.covid.prevention.args.Covid19CategoryEmptyViewModel.class, (Provider) new app.ui.covid.prevention.args.Covid19CategoryViewModelFactory(
                localeManagerProvider));
        viewModels.put(app.ui.covid.prevention.args.Covid19PreventionEmptyViewModel.class, (Provider) new app.ui.covid.prevention.args.Covid19PreventionViewModelFactory(
                localeManagerProvider));
        viewModels.put(app.ui.covid.prevention.args.Covid19PurchaseEmptyViewModel.class, (Provider) new app.ui.covid.prevention.args.Covid19ViewModelFactory(
                localeManagerProvider));
        // These two entries take the application provider in addition to the locale switcher.
        viewModels.put(app.ui.covid.prevention.args.AppContextViewModel.class, (Provider) new app.ui.covid.prevention.args.AppContextViewModelFactory(
                applicationProvider, localeManagerProvider));
        viewModels.put(app.ui.covid.prevention.args.SecondaryAppContextViewModel.class, (Provider) new app.ui.covid.prevention.args.SecondaryContextViewModelFactory(
                applicationProvider, localeManagerProvider));
        // End of X07 view models.
        // X08 view models.
        viewModels.put(app.ancestry.dashboard.GenerationsDashboardViewModel.class, (Provider) new app.ancestry.dashboard.GenerationsDashboardViewModelFactory(
                norlaDorRepositoryProvider, localeManagerProvider));
        viewModels.put(app.ui.norlador.onboarding.OnboardingViewModel.class, (Provider) new app.ui.norlador.onboarding.OnboardingViewModelFactory(
                localeManagerProvider));
        viewModels.put(app.norlador.generations.tutorial.GenerationsTutorialViewModel.class, (Provider) new app.norlador.generations.tutorial.GenerationsTutorialViewModelFactory(
                localeManagerProvider));
        viewModels.put(app.ui.norlador.generations.share.GenerationsShareViewModel.class, (Provider) new app.ui.norlador.generations.share.GenerationsShareViewModelFactory(
                localeManagerProvider));
        viewModels.put(app.funfact.navigation.EthnicityDetailsViewModel.class, (Provider) new app.funfact.navigation.EthnicityDetailsViewModelFactory(
                localeManagerProvider));
        // Region reads the shared NorlaDor repository from above.
        viewModels.put(app.ui.norlador.region.RegionViewModel.class, (Provider) new app.ui.norlador.region.RegionViewModelFactory(
                norlaDorRepositoryProvider, localeManagerProvider));
        viewModels.put(app.ui.norlador.generations.report.GenerationsReportViewModel.class, (Provider) new app.ui.norlador.generations.report.GenerationsReportViewModelFactory(
                localeManagerProvider));
        viewModels.put(about.AboutViewModel.class, (Provider) new about.AboutViewModelFactory(localeManagerProvider));
        viewModels.put(app.ui.norlador.reference.ReferenceViewModel.class, (Provider) new app.ui.norlador.reference.ReferenceViewModelFactory(
                localeManagerProvider));
        viewModels.put(app.generations.funfact.FunFactViewModel.class, (Provider) new app.generations.funfact.FunFactViewModelFactory(
                applicationProvider, localeManagerProvider));
        viewModels.put(share.ShareViewModel.class, (Provider) new share.ShareViewModelFactory(applicationProvider,
                localeManagerProvider));
        viewModels.put(app.generations.feedback.FeedbackViewModel2.class, (Provider) new app.generations.feedback.FeedbackViewModelFactory(
                feedbackRepositoryProvider, localeManagerProvider));
        // Migration takes the NorlaDor repository, the preference store and the application.
        viewModels.put(jp.quaneria.ui.norlador.generations.migration.MigrationViewModel.class, (Provider) new app.migration.MigrationViewModelFactory(
                norlaDorRepositoryProvider, preferenceStoreProvider, applicationProvider, localeManagerProvider));
        viewModels.put(app.migration.map.MapMigrationFragmentImpl.class, (Provider) new app.migration.map.MapMigrationFragmentFactory(
                localeManagerProvider));
        // End of X08 view models.
        // X09 view models.
        Provider<jp.quaneria.data.network.norlador.NorlaDorRepository> myselfNorlaDorRepositoryProvider = singleton(
                new jp.quaneria.data.network.norlador.NorlaDorRepository_Factory(
                        (Provider) new app.di2.NorlaDorApiProvider(apiModule, retrofitProvider),
                        (Provider) new StaticContentApiProvider(apiModule, staticContentRetrofitProvider), schedulerProvider));
        // myselfNorlaDorRepositoryProvider is a second NorlaDorRepository built the same way as
        // the first. The X09 view models share it rather than the earlier one, so one factory
        // holds two separate repository objects.
        viewModels.put(app.norlador.personality.PersonalityAnalysisViewModel.class, (Provider) new app.norlador.personality.PersonalityAnalysisViewModel_Factory(
                myselfNorlaDorRepositoryProvider, (Provider) preferenceStoreProvider, localeManagerProvider));
        // Lambda entries call the constructor directly and set localeManager afterwards. The store
        // and repository come from the cached providers.
        viewModels.put(selfanalysis.onboard.OnboardViewModel.class, () -> {
            BaseViewModel viewModel = new selfanalysis.onboard.OnboardViewModel(preferenceStoreProvider.get());
            viewModel.localeManager = localeManagerProvider.get();
            return viewModel;
        });
        viewModels.put(app.ui.personalitytest.adapter.PersonalityTestViewModel.class, () -> {
            // The personality test gets the X09 repository and the preference store through its
            // constructor.
            BaseViewModel viewModel = new app.ui.personalitytest.adapter.PersonalityTestViewModel(myselfNorlaDorRepositoryProvider.get(), preferenceStoreProvider.get());
            viewModel.localeManager = localeManagerProvider.get();
            return viewModel;
        });
        viewModels.put(jp.quaneria.ui.norlador.myself.personalitytest.PersonalityTestCompletedViewModel.class, () -> {
            BaseViewModel viewModel = new jp.quaneria.ui.norlador.myself.personalitytest.PersonalityTestCompletedViewModel(preferenceStoreProvider.get(), myselfNorlaDorRepositoryProvider.get());
            viewModel.localeManager = localeManagerProvider.get();
            return viewModel;
        });
        // Takes no constructor arguments; only the locale switcher is set.
        viewModels.put(app.ui.selfanalysis.overview.SelfAnalysisResultViewModel.class, () -> {
            BaseViewModel viewModel = new app.ui.selfanalysis.overview.SelfAnalysisResultViewModel();
            viewModel.localeManager = localeManagerProvider.get();
            return viewModel;
        });
        // The (Provider) cast on preferenceStoreProvider only changes the static type for these
        // factories; the object is still the same cached store.
        viewModels.put(app.norlador.analysisresult.SelfAnalysisResultDetailViewModel.class, (Provider) new app.norlador.analysisresult.SelfAnalysisResultDetailViewModel_Factory(
                myselfNorlaDorRepositoryProvider, (Provider) preferenceStoreProvider, localeManagerProvider));
        viewModels.put(jp.quaneria.ui.mydna.myself.resultlist.MyselfDNAResultListViewModel.class, (Provider) new app.analysis.adapters.MyselfDnaResultListViewModelFactory(
                myselfNorlaDorRepositoryProvider, (Provider) preferenceStoreProvider, localeManagerProvider));
        viewModels.put(app.genetics.resultdetail.GeneticTestingResultViewModel.class, (Provider) new app.genetics.resultdetail.GeneticTestingResultViewModel_Factory(
                myselfNorlaDorRepositoryProvider, (Provider) preferenceStoreProvider, localeManagerProvider));
        viewModels.put(jp.quaneria.ui.norlador.diet.DietMainViewModel.class, (Provider) new app.ui.norlador.diet.DietMainViewModelFactory(
                myselfNorlaDorRepositoryProvider, localeManagerProvider));
        viewModels.put(app.ui.norlador.diet.DietAdviceViewModel.class, (Provider) new app.ui.norlador.diet.DietAdviceViewModelFactory(localeManagerProvider));
        viewModels.put(jp.quaneria.ui.norlador.skin.SkinMainViewModel.class, (Provider) new app.norlador.skin.factory.SkinMainViewModelFactory(
                myselfNorlaDorRepositoryProvider, localeManagerProvider));
        viewModels.put(jp.quaneria.ui.norlador.sports.SportsMainViewModel.class, (Provider) new app.norlador.sports.ui.SportsMainViewModelFactory(
                myselfNorlaDorRepositoryProvider, localeManagerProvider));
        // End of X09 view models.
        // X10 view models.
        Provider<jp.quaneria.data.network.mycoach.MyCoachRepository> myCoachRepositoryProvider = singleton(
                new jp.quaneria.data.network.mycoach.MyCoachRepository_Factory(new app.di2.MyCoachApiProvider(apiModule,
                        retrofitProvider), schedulerProvider));
        // The steps reader is cached per call and built from the application and the preference
        // store. The X10 dashboard uses it, while the X11 activity dashboard builds its own.
        Provider<app.fitness.StepsHistoryReader> stepsHistoryReaderProvider = singleton(
                new app.fitness.AppViewModelFactory(applicationProvider, preferenceStoreProvider));
        viewModels.put(jp.quaneria.ui.mycoach.start.MyCoachStartViewModel.class, (Provider)
                new app.mycoach.start.MyCoachStartViewModel_Factory(preferenceStoreProvider, localeManagerProvider));
        // The X10 dashboard uses myCoachRepositoryProvider. The X11 and X12 entries use
        // x11MyCoachRepositoryProvider, which is built separately, so the two hold different
        // repository objects.
        viewModels.put(app.mycoach.dashboard.MyCoachDashboardViewModel.class, (Provider)
                new app.mycoach.dashboard.MyCoachViewModelFactoryHolder(myCoachRepositoryProvider,
                        stepsHistoryReaderProvider, preferenceStoreProvider, localeManagerProvider));
        viewModels.put(app.mycoach.onboarding.setup.factory.SetupViewModel.class, (Provider)
                new app.mycoach.onboarding.setup.factory.SetupViewModelFactory(localeManagerProvider));
        viewModels.put(app.onboarding.steps.StepsViewModel.class, (Provider)
                new app.onboarding.steps.StepsViewModelFactory(preferenceStoreProvider, localeManagerProvider));
        // Onboarding physical reads the shared user repository and the preference store.
        viewModels.put(jp.quaneria.ui.mycoach.onboarding.physical.MyCoachOnboardingPhysicalViewModel.class, (Provider)
                new app.mycoach.onboarding.physical.listeners.PhysicalViewModelFactory(userRepositoryProvider,
                        preferenceStoreProvider, localeManagerProvider));
        viewModels.put(jp.quaneria.ui.mycoach.onboarding.lifestyle.MyCoachOnboardingLifestyleViewModel.class, (Provider)
                new app.onboarding.lifestyle.LifestyleViewModelFactory(preferenceStoreProvider, localeManagerProvider));
        viewModels.put(app.onboarding.setup.OnboardingSetupViewModel.class, (Provider)
                new app.onboarding.setup.OnboardingSetupViewModelFactory(preferenceStoreProvider, localeManagerProvider));
        viewModels.put(app.mycoach.welcome.WelcomeViewModel.class, (Provider)
                new app.mycoach.welcome.WelcomeViewModelFactory(localeManagerProvider));
        viewModels.put(app.mycoach.welcome.ui.WelcomeViewModelImpl.class, (Provider)
                new app.mycoach.welcome.ui.WelcomeViewModelFactoryImpl(preferenceStoreProvider, localeManagerProvider));
        viewModels.put(jp.quaneria.ui.mycoach.settings.lifestyle.MyCoachSettingsLifestyleViewModel.class, (Provider)
                new app.mycoach.lifestyle.LifestyleViewModelFactory(userRepositoryProvider, preferenceStoreProvider,
                        localeManagerProvider));
        viewModels.put(jp.quaneria.ui.mycoach.settings.physical.MyCoachSettingsPhysicalSettingsViewModal.class, (Provider)
                new app.mycoach.physical.PhysicalViewModelFactory(userRepositoryProvider, preferenceStoreProvider,
                        localeManagerProvider));
        viewModels.put(jp.quaneria.ui.mycoach.onboarding.setup.MyCoachSetupViewModel.class, (Provider)
                new app.mycoach.onboarding.pager.MyCoachSetupViewModel_Factory(userRepositoryProvider,
                        preferenceStoreProvider, localeManagerProvider));
        // End of X10 view models.
        // X11 view models.
        Provider<jp.quaneria.data.network.mycoach.MyCoachRepository> x11MyCoachRepositoryProvider = singleton(
                new jp.quaneria.data.network.mycoach.MyCoachRepository_Factory(
                        (Provider) new app.di2.MyCoachApiProvider(apiModule, retrofitProvider), schedulerProvider));
        // Not cached itself, but each get() returns the one cached store cast to PreferenceStore.
        Provider<PreferenceStore> x11PreferenceStoreProvider = () -> (PreferenceStore) preferenceStoreProvider.get();
        // The steps-reader lambda is not wrapped in singleton(), so each get() makes a new
        // StepsHistoryReader from the application and the store.
        viewModels.put(jp.quaneria.ui.mycoach.activity.ActivityDashboardViewModel.class, (Provider) new app.ui.activity.dashboard.ActivityDashboardViewModelFactory(
                x11MyCoachRepositoryProvider, () -> new app.fitness.StepsHistoryReader(application, preferenceStoreProvider.get()),
                x11PreferenceStoreProvider, localeManagerProvider));
        // Neither the repository factory nor its MyCoachApiProvider is cached, so each get() of
        // the repository provider builds a new add-exercise repository.
        viewModels.put(jp.quaneria.ui.mycoach.activity.addexercise.AddExerciseViewModel.class, (Provider) new app.mycoach.addexercise.AddExerciseViewModelFactory(
                (Provider) new app.mycoach.addexercise.AddExerciseRepositoryFactory((Provider) new app.di2.MyCoachApiProvider(apiModule, retrofitProvider),
                        schedulerProvider), x11PreferenceStoreProvider, localeManagerProvider));
        viewModels.put(app.mycoach.exercise.sync.ExerciseSyncViewModel.class, (Provider) new app.mycoach.exercise.sync.ExerciseInfoViewModelFactory(
                x11MyCoachRepositoryProvider, x11PreferenceStoreProvider, localeManagerProvider));
        // The two nutrition view models come from different packages and share the X11 repository.
        viewModels.put(app.mycoach.nutrition.NutritionViewModel.class, (Provider) new app.mycoach.nutrition.NutritionDashboardViewModel_Factory(
                x11MyCoachRepositoryProvider, x11PreferenceStoreProvider, localeManagerProvider));
        viewModels.put(app.mycoach.nutrition2.NutritionViewModel.class, (Provider) new app.mycoach.nutrition2.NutritionInfoViewModelFactory(
                x11MyCoachRepositoryProvider, localeManagerProvider));
        // MealPresenterFactory is not wrapped in singleton(), so each get() of it builds a new
        // object over a fresh MealApiProvider.
        viewModels.put(app.addfood.AddFoodViewModel.class, (Provider) new app.addfood.AddFoodViewModel_Factory(
                (Provider) new app.meal.ui.MealPresenterFactory((Provider) new app.di2.MealApiProvider(apiModule, retrofitProvider),
                        schedulerProvider), localeManagerProvider));
        // End of X11 view models.
        // X12 view models.
        viewModels.put(app.mycoach.sleep.SleepDashboardViewModel.class, (Provider) new app.mycoach.sleep.SleepDashboardViewModelFactory(
                x11MyCoachRepositoryProvider, localeManagerProvider));
        // Your Night reads the same X11 repository as the sleep dashboard.
        viewModels.put(app.mycoach.sleep.yournight.YourNightViewModel.class, (Provider) new app.mycoach.sleep.yournight.YourNightViewModel_Factory(
                x11MyCoachRepositoryProvider, localeManagerProvider));
        viewModels.put(app.myweight.dashboard.MyWeightDashboardViewModel.class, (Provider) new app.myweight.dashboard.MyWeightDashboardViewModel_Factory(
                x11MyCoachRepositoryProvider, localeManagerProvider));
        // Weight adjustment also takes the user repository and the cast preference store.
        viewModels.put(app.mycoach.weight.WeightViewModel.class, (Provider) new app.mycoach.weight.AdjustWeightViewModel_Factory(
                x11MyCoachRepositoryProvider, userRepositoryProvider, x11PreferenceStoreProvider, localeManagerProvider));
        viewModels.put(app.mycoach.calendar.MyCoachViewModel.class, (Provider) new app.mycoach.calendar.MyCoachViewModelFactory(
                x11MyCoachRepositoryProvider, localeManagerProvider));
        // Advice takes preferenceStoreProvider as it is, typed PreferenceStore2, without the cast
        // adapter.
        viewModels.put(jp.quaneria.ui.mycoach.advice.AdviceViewModel.class, (Provider) new app.mycoach.advice.AdviceViewModelFactory(
                x11MyCoachRepositoryProvider, preferenceStoreProvider, localeManagerProvider));
        // End of X12 view models.
        // X13 view models.
        viewModels.put(jp.quaneria.ui.dalvilor.start.DalvilorStartViewModel.class, (Provider) new app.dalvilor.start.ui.DalvilorStartViewModelFactory(
                preferenceStoreProvider, localeManagerProvider));
        // Takes the preference store and the locale switcher.
        viewModels.put(jp.quaneria.ui.dalvilor.reward.welcome.DalvilorRewardWelcomeViewModel.class, (Provider) new app.dalvilor.reward.welcome.ui.DalvilorRewardWelcomeViewModelFactory(
                preferenceStoreProvider, localeManagerProvider));
        viewModels.put(jp.quaneria.ui.dalvilor.reward.settings.DalvilorRewardSettingsViewModel.class, (Provider) new app.dalvilor.reward.settings.ui.DalvilorRewardSettingsViewModelFactory(
                userRepositoryProvider, preferenceStoreProvider, localeManagerProvider));
        viewModels.put(app.dalvilor.reward.settings.di.RewardViewModel.class, (Provider) new app.dalvilor.reward.settings.di.RewardViewModelFactory(
                localeManagerProvider));
        // The survey category uses the survey and reward repositories, the preference store and
        // the application.
        viewModels.put(jp.quaneria.ui.dalvilor.surveycategory.DalvilorSurveyCategoryViewModel.class, (Provider) new app.ui.dalvilor.surveycategory.DalvilorSurveyCategoryViewModelFactory(
                dalvilorSurveyRepositoryProvider, rewardRepositoryProvider, preferenceStoreProvider, applicationProvider,
                localeManagerProvider));
        // The survey view model reads the survey repository and the cast preference store.
        viewModels.put(app.dalvilor.survey.ui.DalvilorSurveyViewModel.class, (Provider) new app.dalvilor.survey.ui.DalvilorSurveyViewModelFactory(
                dalvilorSurveyRepositoryProvider, () -> (PreferenceStore) preferenceStoreProvider.get(), localeManagerProvider));
        viewModels.put(app.dalvilor.survey.ui.SurveyCompletedViewModel.class, (Provider) new app.dalvilor.survey.ui.SurveyCompletedViewModelFactory(
                localeManagerProvider));
        // Points history reads only the survey repository.
        viewModels.put(jp.quaneria.ui.dalvilor.pointshistory.DalvilorPointsHistoryViewModel.class, (Provider) new app.dalvilor.points.PointsHistoryViewModelFactory(
                dalvilorSurveyRepositoryProvider, localeManagerProvider));
        // Questionnaire history also reads only the survey repository.
        viewModels.put(jp.quaneria.ui.genebank.questionnairehistory.DalvilorQuestionnaireHistoryViewModel.class, (Provider) new app.dalvilor.questionnaire.QuestionnaireHistoryViewModelFactory(
                dalvilorSurveyRepositoryProvider, localeManagerProvider));
        // Redeem points takes the most providers: the static-content, survey and reward
        // repositories, the preference store and the application.
        viewModels.put(jp.quaneria.ui.dalvilor.redeem.DalvilorRedeemPointsViewModel.class, (Provider) new app.dalvilor.redeem.RedeemPointsViewModelFactory(
                staticContentRepositoryProvider, dalvilorSurveyRepositoryProvider, rewardRepositoryProvider,
                preferenceStoreProvider, applicationProvider, localeManagerProvider));
        // End of X13 view models.
        return new ViewModelFactory(viewModels);
    }

    /** Each screen's injector. */
    private void initializeInjectors() {
        // Each value is a Provider whose get() returns an injector factory. The factory lambda
        // ignores the instance it receives, creates a new injector and is cast to the screen's own
        // Builder or Factory interface. Each such injector calls injectScreen.
        injectorFactories.put(jp.quaneria.ui.profile.notifications.AboutChatbotFragment.class, () -> (app.di.fragment.AboutChatbotFragmentSubcomponent.Builder) instance -> new AboutChatbotFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.profile.feedback.FeedbackFragment.class, () -> (app.di.fragment.FeedbackFragmentSubcomponent.Builder) instance -> new FeedbackFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.profile.notifications.PushSettingsFragment.class, () -> (app.di.fragment.PushSettingsFragmentSubcomponent.Factory) instance -> new PushSettingsFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.profile.feedback.ReportProblemFragment.class, () -> (app.di.fragment.ReportProblemFragmentSubcomponent.Builder) instance -> new ReportProblemFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.adam.AdamChatBotActivity.class, () -> (app.di2.AdamChatBotActivityInjector.Builder) instance -> new AdamChatBotActivityInjectorImpl());
        // The progress dialog's entry builds EntitySubcomponentImpl.
        injectorFactories.put(app.common.CircularProgressDialogFragment.class, () -> (app.di2.EntitySubcomponent.Builder) instance -> new EntitySubcomponentImpl());
        injectorFactories.put(jp.quaneria.common.ErrorDialogFragment.class, () -> (app.di2.ErrorDialogSubcomponent.Builder) instance -> new ErrorDialogSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.profile.dialog.FeedbackDialogFragment.class, () -> (app.di2.FeedbackDialogSubcomponent.Builder) instance -> new FeedbackDialogSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.metaversioninfo.ForceUpdateDialogFragment.class, () -> (app.di2.ForceUpdateDialogFragmentInjector.Builder) instance -> new ForceUpdateDialogFragmentInjectorImpl());
        injectorFactories.put(jp.quaneria.ui.login.forgotpassword.ForgotPasswordActivity.class, () -> (app.di2.ForgotPasswordActivityInjector.Builder) instance -> new ForgotPasswordActivityInjectorImpl());
        injectorFactories.put(jp.quaneria.common.imageview.ImageViewActivity.class, () -> (app.di2.ImageViewActivityInjector.Builder) instance -> new ImageViewActivityInjectorImpl());
        injectorFactories.put(jp.quaneria.ui.main.InAppMessageFragment.class, () -> (app.di2.InAppMessageFragmentInjector.Builder) instance -> new InAppMessageFragmentInjectorImpl());
        injectorFactories.put(jp.quaneria.ui.welcome.consent.InitialConsentActivity.class, () -> (app.di2.InitialConsentActivityInjector.Builder) instance -> new InitialConsentActivityInjectorImpl());
        injectorFactories.put(jp.quaneria.ui.welcome.language.LanguageSelectionActivity.class, () -> (app.di2.LanguageSelectionActivityInjector.Builder) instance -> new LanguageSelectionActivityInjectorImpl());
        injectorFactories.put(jp.quaneria.ui.login.LoginActivity.class, () -> (app.di2.LoginActivityInjector.Builder) instance -> new LoginActivityInjectorImpl());
        injectorFactories.put(jp.quaneria.ui.login.LoginIssueDialogFragment.class, () -> (app.di2.LoginIssueDialogFragmentInjector.Builder) instance -> new LoginIssueDialogFragmentInjectorImpl());
        injectorFactories.put(jp.quaneria.ui.login.start.LoginStartActivity.class, () -> (app.di2.LoginStartActivityInjector.Builder) instance -> new LoginStartActivityInjectorImpl());
        // MainActivity's injector gives it a new bottomNavigationManager, which view-model
        // fragments later copy from the activity.
        injectorFactories.put(jp.quaneria.ui.main.MainActivity.class, () -> (app.di2.MainActivityInjector.Builder) instance -> new MainActivityInjectorImpl());
        injectorFactories.put(jp.quaneria.ui.metaversioninfo.MaintenanceDialogFragment.class, () -> (app.di2.MaintenanceDialogFragmentInjector.Builder) instance -> new MaintenanceDialogFragmentInjectorImpl());
        injectorFactories.put(jp.quaneria.common.MapFragment.class, () -> (app.di2.MapFragmentSubcomponent.Builder) instance -> new MapFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.welcome.onboard.OnBoardActivity.class, () -> (app.di2.OnBoardActivitySubcomponent.Builder) instance -> new OnBoardActivitySubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.login.otherloginissue.OtherLoginIssueActivity.class, () -> (app.di2.OtherLoginIssueActivitySubcomponent.Builder) instance -> new OtherLoginIssueActivitySubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.pdfviewer.PDFViewerActivity.class, () -> (app.di2.PDFViewerActivitySubcomponent.Builder) instance -> new PDFViewerActivitySubcomponentImpl());
        // A service, not a screen. injectScreen sets its auth manager, notification repository and
        // preference store.
        injectorFactories.put(jp.quaneria.common.pushnotification.QuaneriaFirebaseMessagingService.class, () -> (app.di2.QuaneriaFirebaseMessagingServiceInjector.Builder) instance -> new QuaneriaFirebaseMessagingServiceInjectorImpl());
        injectorFactories.put(jp.quaneria.ui.login.resetpassword.ResetPasswordActivity.class, () -> (app.di2.ResetPasswordActivitySubcomponent.Builder) instance -> new ResetPasswordActivitySubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.login.resetpasswordconfirmation.ResetPasswordConfirmationActivity.class, () -> (app.di2.ResetPasswordConfirmationActivitySubcomponent.Builder) instance -> new ResetPasswordConfirmationActivitySubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.login.start.rakuten.SigninRakutenActivity.class, () -> (app.di2.SigninRakutenActivitySubcomponent.Builder) instance -> new SigninRakutenActivitySubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.login.start.rakuten.SigninRakutenErrorActivity.class, () -> (app.di2.SigninRakutenErrorActivitySubcomponent.Builder) instance -> new SigninRakutenErrorActivitySubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.login.start.signup.SignupActivity.class, () -> (app.di2.SignupActivitySubcomponent.Builder) instance -> new SignupActivitySubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.splash.SplashActivity.class, () -> (app.di2.SplashActivitySubcomponent.Builder) instance -> new SplashActivitySubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.profile.dialog.SuccessDialogFragment.class, () -> (app.di2.SuccessDialogFragmentSubcomponent.Builder) instance -> new SuccessDialogFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.common.TimePickerDialogFragment.class, () -> (app.di2.TimePickerDialogFragmentSubcomponent.Builder) instance -> new TimePickerDialogFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.timeline.TimelineDetailActivity.class, () -> (app.di2.TimelineDetailActivitySubcomponent.Builder) instance -> new TimelineDetailActivitySubcomponentImpl());
        // WebViewActivity receives the authenticated OkHttp client in injectScreen.
        injectorFactories.put(jp.quaneria.common.webview.WebViewActivity.class, () -> (app.di2.WebViewActivitySubcomponent.Builder) instance -> new WebViewActivitySubcomponentImpl());
        // screenInjector() entries have no named injector class; their injector is injectScreen
        // itself.
        injectorFactories.put(jp.quaneria.ui.profile.ProfileFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.profile.ProfileInfoFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.profile.notifications.NotificationsFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.settings.SettingFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.timeline.TimelineBannerFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.timeline.TimelineFragment.class, screenInjector());
        // X05 injectors.
        injectorFactories.put(jp.quaneria.ui.norlador.kitlist.KitListFragment.class, screenInjector());
        injectorFactories.put(app.norlador.kitlist.AllKitsFragment.class, screenInjector());
        // MyKitsFragment's entry builds SettingsFragmentSubcomponentImpl, whose injector still
        // only calls injectScreen.
        injectorFactories.put(app.norlador.kitlist.MyKitsFragment.class, () -> (app.di.fragment.SettingsFragmentSubcomponent.Builder) instance -> new SettingsFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.kitlist.KitRegistrationActivity.class, () -> (app.di2.KitRegistrationActivityInjector.Builder) instance -> new KitRegistrationActivityInjectorImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.product.ProductPurchaseFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.mydna.product.ProductPurchaseDialogFragment.class, () -> (app.di2.ProductPurchaseDialogFragmentSubcomponent.Builder) instance -> new ProductPurchaseDialogFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.mydna.product.ProductPendingDialogFragment.class, () -> (app.di2.ProductPendingDialogFragmentSubcomponent.Builder) instance -> new ProductPendingDialogFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.mydna.product.GenerationsPurchaseDialogFragment.class, () -> (app.di2.GenerationsPurchaseDialogFragmentInjector.Builder) instance -> new GenerationsPurchaseDialogFragmentInjectorImpl());
        injectorFactories.put(jp.quaneria.ui.billing.BillingProductsFragment.class, screenInjector());
        injectorFactories.put(app.billing.products.ProductFragment.class, screenInjector());
        injectorFactories.put(app.billing.confirmation.PurchaseConfirmationFragment.class, screenInjector());
        // ConfirmDialogFragment, whose Listener handles Buy now and Cancel, is injected like any
        // other screen.
        injectorFactories.put(jp.quaneria.ui.billing.dialog.ConfirmDialogFragment.class, () -> (app.di2.ConfirmDialogSubcomponent.Builder) instance -> new ConfirmDialogSubcomponentImpl());
        // End of X05 injectors.
        // X06 injectors.
        injectorFactories.put(jp.quaneria.ui.norlador.kitmain.KitMainFragment.class, screenInjector());
        injectorFactories.put(app.kit.main.nav.ConstitutionFragment.class, screenInjector());
        injectorFactories.put(app.kit.main.nav.DiseaseRisksFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.additionalitems.AdditionalItemsFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.category.CategoryFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.special.SpecialCategoryFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.result.ItemResultFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.additionalitems.ItemForSaleFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.additionalitems.ItemForSaleDetailFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.additionalitems.BundleDetailFragment.class, screenInjector());
        // Cast to a plain AndroidInjector.Factory with no Builder interface. Its injector also
        // sets the scheduler.
        injectorFactories.put(jp.quaneria.ui.norlador.lockedcategory.QuestionnaireFragment.class, () -> (AndroidInjector.Factory<jp.quaneria.ui.norlador.lockedcategory.QuestionnaireFragment>) instance -> new QuestionnaireFragmentInjectorImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.references.ReferencesFragment.class, () -> (app.di.fragment.ReferencesFragmentSubcomponent.Builder) instance -> new ReferencesFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.lockedcategory.QuestionnaireCompletedFragment.class, () -> (app.di.fragment.QuestionnaireCompletedFragmentSubcomponent.Builder) instance -> new QuestionnaireCompletedFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.lockedcategory.QuestionnaireSuccessDialogFragment.class, () -> (app.di.fragment.QuestionnaireSuccessDialogFragmentSubcomponent.Factory) instance -> new QuestionnaireSuccessDialogFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.additionalitems.PurchasedItemFragment.class, () -> (app.di.fragment.PurchasedItemFragmentSubcomponent.Factory) instance -> new PurchasedItemFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.additionalitems.AdditionalItemsPurchaseDialogFragment.class, () -> (app.di2.AdditionalItemsPurchaseDialogFragmentSubcomponent.Builder) instance -> new AdditionalItemsPurchaseDialogFragmentSubcomponentImpl());
        // End of X06 injectors.
        // X07 injectors.
        injectorFactories.put(jp.quaneria.ui.norlador.covid19.Covid19OverveiewFragment.class, () -> (app.di.fragment.Covid19OverviewFragmentSubcomponent.Factory) instance -> new Covid19OverviewFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.covid19.Covid19MainFragment.class, () -> (app.di.fragment.Covid19MainFragmentSubcomponent.Factory) instance -> new Covid19MainFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.covid19.Covid19PreventionFragment.class, () -> (app.di.fragment.Covid19PreventionFragmentSubcomponent.Builder) instance -> new Covid19PreventionFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.covid19.Covid19PreventionCategoryFragment.class, () -> (app.di.fragment.Covid19PreventionCategoryFragmentSubcomponent.Builder) instance -> new Covid19PreventionCategoryFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.covid19.Covid19SportsFragment.class, () -> (app.di.fragment.Covid19SportsFragmentSubcomponent.Builder) instance -> new Covid19SportsFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.covid19.Covid19UnavailableFragment.class, () -> (app.di.fragment.Covid19UnavailableFragmentSubcomponent.Builder) instance -> new Covid19UnavailableFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.covid19.Covid19AboutFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.covid19.Covid19DietFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.covid19.Covid19PurchaseFragment.class, () -> (app.di.fragment.Covid19PurchaseFragmentSubcomponent.Builder) instance -> new Covid19PurchaseFragmentSubcomponentImpl());
        // End of X07 injectors.
        // X08 injectors.
        injectorFactories.put(jp.quaneria.ui.norlador.generations.dashboard.GenerationsDashboardFragment.class, () -> (app.di.fragment.GenerationsDashboardFragmentSubcomponent.Builder) instance -> new GenerationsDashboardFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.generations.onboarding.GenerationOnBoardingFragment.class, () -> (app.di.fragment.GenerationOnBoardingFragmentSubcomponent.Builder) instance -> new GenerationOnBoardingFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.generations.tutorial.GenerationTutorialFragment.class, () -> (app.di.fragment.GenerationTutorialFragmentSubcomponent.Builder) instance -> new GenerationTutorialFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.generations.aboutupdate.FragmentAboutUpdates.class, () -> (app.di.fragment.FragmentAboutUpdatesSubcomponent.Builder) instance -> new FragmentAboutUpdatesSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.generations.region.RegionEthnicityFragment.class, () -> (app.di.fragment.RegionEthnicityFragmentSubcomponent.Builder) instance -> new RegionEthnicityFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.generations.region.RegionFullMapFragment.class, () -> (app.di.fragment.RegionFullMapFragmentSubcomponent.Builder) instance -> new RegionFullMapFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.generations.reference.ReferenceFragment.class, () -> (app.di.fragment.ReferenceFragmentSubcomponent.Builder) instance -> new ReferenceFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.generations.share.GenerationsShareFragment.class, () -> (app.di.fragment.GenerationsShareFragmentSubcomponent.Builder) instance -> new GenerationsShareFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.generations.feedback.GenerationsRatingFragment.class, () -> (app.di.fragment.GenerationsRatingFragmentSubcomponent.Builder) instance -> new GenerationsRatingFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.generations.feedback.GenerationsReportProblemFragment.class, () -> (app.di.fragment.GenerationsReportProblemFragmentSubcomponent.Builder) instance -> new GenerationsReportProblemFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.generations.dialog.GenerationsFeedbackFragment.class, () -> (app.di2.GenerationsFeedbackFragmentInjector.Builder) instance -> new GenerationsFeedbackFragmentInjectorImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.generations.ethnicitydetails.UnassignedEthnicityFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.generations.ethnicitydetails.FragmentEthnicityDetails.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.generations.composition.FragmentComposition.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.generations.penerakan.FragmentPenerakan.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.generations.funfact.FunFactFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.generations.funfact.share.FunFactShareFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.generations.migration.OverviewMigrationFragment.class, screenInjector());
        injectorFactories.put(app.migration.MaternalMigrationFragment.class, screenInjector());
        injectorFactories.put(app.migration.PaternalMigrationFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.generations.migration.map.MapMigrationFragment.class, screenInjector());
        injectorFactories.put(app.migration.map.MaternalMigrationFragment.class, screenInjector());
        injectorFactories.put(app.migration.map.PaternalMigrationFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.generations.migration.map.reference.MapReferenceMigrationFragment.class, screenInjector());
        // End of X08 injectors.
        // X09 injectors.
        injectorFactories.put(jp.quaneria.ui.norlador.myself.dashboard.MySelfDashboardFragment.class, () -> (app.di.fragment.MySelfDashboardFragmentSubcomponent.Builder) instance -> new MySelfDashboardFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.myself.onboard.SelfAnalysisOnboardFragment.class, screenInjector());
        // Same shape as the questionnaire entry: the injector sets a scheduler field after
        // injectScreen.
        injectorFactories.put(jp.quaneria.ui.norlador.myself.personalitytest.PersonalityTestFragment.class, () -> (AndroidInjector.Factory<jp.quaneria.ui.norlador.myself.personalitytest.PersonalityTestFragment>) instance -> new PersonalityTestFragmentInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.myself.personalitytest.PersonalityTestInfoDialogFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.myself.personalitytest.PersonalityTestCompletedFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.myself.personality.MySelfAnalysisOverviewFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.myself.personality.SelfAnalysisHelpDialogFragment.class, () -> (app.di2.SelfAnalysisHelpDialogFragmentSubcomponent.Builder) instance -> new SelfAnalysisHelpDialogFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.myself.analysisresultdetail.SelfAnalysisResultDetailFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.mydna.myself.resulthint.AnalysisResultHint1Fragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.mydna.myself.resulthint.AnalysisResultHint2Fragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.mydna.myself.resultlist.MyselfDNAResultListFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.mydna.myself.resultlist.CategoriesFilterDialogFragment.class, () -> (app.di2.CategoriesFilterDialogSubcomponent.Builder) instance -> new CategoriesFilterDialogSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.myself.resultdetail.GeneticTestingResultFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.diet.DietMainFragment.class, () -> (app.di.fragment.DietMainFragmentSubcomponent.Builder) instance -> new DietMainFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.diet.DietAdviceFragment.class, () -> (app.di.fragment.DietAdviceFragmentSubcomponent.Builder) instance -> new DietAdviceFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.norlador.skin.SkinMainFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.norlador.sports.SportsMainFragment.class, screenInjector());
        // End of X09 injectors.
        // X10 injectors.
        injectorFactories.put(jp.quaneria.ui.mycoach.start.MyCoachStartFragment.class, () -> (app.di.fragment.MyCoachStartFragmentSubcomponent.Builder) instance -> new MyCoachStartFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.mycoach.onboarding.welcome.MyCoachWelcomeFragment.class, () -> (app.di.fragment.MyCoachWelcomeFragmentSubcomponent.Builder) instance -> new MyCoachWelcomeFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.mycoach.dashboard.MyCoachFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.mycoach.settings.MyCoachSettingsFragment.class, () -> (app.di.fragment.MyCoachSettingsFragmentSubcomponent.Factory) instance -> new MyCoachSettingsFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.mycoach.settings.googlefit.MyCoachSettingsGoogleFitFragment.class, () -> (app.di.fragment.MyCoachSettingsGoogleFitFragmentSubcomponent.Factory) instance -> new MyCoachSettingsGoogleFitFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.mycoach.settings.lifestyle.MyCoachSettingsLifestyleFragment.class, () -> (app.di.fragment.MyCoachSettingsLifestyleFragmentSubcomponent.Factory) instance -> new MyCoachSettingsLifestyleFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.mycoach.settings.physical.MyCoachSettingsPhysicalFragment.class, () -> (app.di.fragment.MyCoachSettingsPhysicalFragmentSubcomponent.Builder) instance -> new MyCoachSettingsPhysicalFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.mycoach.onboarding.googlefit.MyCoachOnboardingGoogleFitFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.mycoach.onboarding.physical.MyCoachOnboardingPhysicalFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.mycoach.onboarding.lifestyle.MyCoachOnboardingLifestyleFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.mycoach.onboarding.complete.MyCoachOnboardingCompleteFragment.class, screenInjector());
        // MyCoachSetupFragment's entry builds SurveyFragmentSubcomponentImpl.
        injectorFactories.put(app.mycoach.onboarding.pager.MyCoachSetupFragment.class, () -> (app.di.fragment.SurveyFragmentSubcomponent.Builder) instance -> new SurveyFragmentSubcomponentImpl());
        // End of X10 injectors.
        // X11 injectors.
        injectorFactories.put(jp.quaneria.ui.mycoach.activity.ActivityDashboardFragment.class, () -> (app.di.fragment.ActivityDashboardFragmentSubcomponent.Builder) instance -> new ActivityDashboardFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.mycoach.activity.addexercise.AddExerciseByCategoryFragment.class, () -> (app.di.fragment.AddExerciseByCategoryFragmentSubcomponent.Builder) instance -> new AddExerciseByCategoryFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.mycoach.nutrition.nutritioninfo.NutritionSelectionDialogFragment.class, () -> (app.di2.NutritionSelectionDialogFragmentSubcomponent.Builder) instance -> new NutritionSelectionDialogFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.mycoach.activity.addexercise.AddExerciseFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.mycoach.activity.exerciseinfo.ExerciseInfoFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.mycoach.nutrition.dashboard.NutritionDashboardFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.mycoach.nutrition.addfood.AddFoodFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.mycoach.nutrition.nutritioninfo.NutritionInfoFragment.class, screenInjector());
        // End of X11 injectors.
        // X12 injectors.
        injectorFactories.put(jp.quaneria.ui.mycoach.sleep.SleepDashboardFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.mycoach.sleep.yournight.YourNightFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.mycoach.myweight.MyWeightDashboardFragment.class, () -> (app.di.fragment.MyWeightDashboardFragmentSubcomponent.Builder) instance -> new MyWeightDashboardFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.mycoach.weight.AdjustWeightFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.mycoach.calendar.CalendarFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.mycoach.advice.AdviceFragment.class, screenInjector());
        // End of X12 injectors.
        // X13 injectors.
        injectorFactories.put(jp.quaneria.ui.dalvilor.start.DalvilorStartFragment.class, () -> (app.di.fragment.DalvilorStartFragmentSubcomponent.Builder) instance -> new DalvilorStartFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.dalvilor.reward.welcome.DalvilorRewardWelcomeFragment.class, () -> (app.di.fragment.DalvilorRewardWelcomeFragmentSubcomponent.Builder) instance -> new DalvilorRewardWelcomeFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.dalvilor.reward.welcome.DalvilorRewardOptInFragment.class, () -> (app.di.fragment.DalvilorRewardOptInFragmentSubcomponent.Factory) instance -> new DalvilorRewardOptInFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.dalvilor.reward.settings.DalvilorRewardSettingsFragment.class, () -> (app.di.fragment.DalvilorRewardSettingsFragmentSubcomponent.Factory) instance -> new DalvilorRewardSettingsFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.dalvilor.surveycategory.DalvilorSurveyCategoryFragment.class, () -> (app.di.fragment.DalvilorSurveyCategoryFragmentSubcomponent.Builder) instance -> new DalvilorSurveyCategoryFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.dalvilor.surveycategory.DalvilorBottomSheetDialogFragment.class, () -> (app.di2.DalvilorBottomSheetDialogFragmentInjector.Builder) instance -> new DalvilorBottomSheetDialogFragmentInjectorImpl());
        injectorFactories.put(jp.quaneria.ui.dalvilor.reward.dialog.DalvilorRewardDialogFragment.class, () -> (app.di2.DalvilorRewardDialogFragmentInjector.Builder) instance -> new DalvilorRewardDialogFragmentInjectorImpl());
        // The third entry whose injector adds a scheduler field.
        injectorFactories.put(jp.quaneria.ui.dalvilor.survey.DalvilorSurveyFragment.class, () -> (AndroidInjector.Factory<jp.quaneria.ui.dalvilor.survey.DalvilorSurveyFragment>) instance -> new DalvilorSurveyFragmentInjectorImpl());
        injectorFactories.put(jp.quaneria.ui.dalvilor.reward.welcome.DalvilorRewardOnBoardingFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.dalvilor.reward.completed.DalvilorRewordCompletedFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.dalvilor.survey.SurveyCompletedFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.dalvilor.pointshistory.DalvilorPointsHistoryFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.genebank.questionnairehistory.DalvilorQuestionnaireHistoryFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.dalvilor.redeem.DalvilorRedeemPointsFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.dalvilor.redeem.DalvilorRedeemPointsExchangeStepsFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.dalvilor.redeem.DalvilorRedeemPointsEmailConfirmationFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.dalvilor.redeem.DalvilorRedeemPointsSetupFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.genebank.redeem.DalvilorRedeemPointsConfirmationFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.genebank.redeem.DalvilorRedeemPointsDoneFragment.class, screenInjector());
        // End of X13 injectors.
    }

    // The screens' injectors.
    private final class AboutChatbotFragmentSubcomponentImpl implements app.di.fragment.AboutChatbotFragmentSubcomponent {
        /**
         * Inner, not static, so each injector reaches androidInjector and the providers through
         * this component.
         */
        @Override
        public void inject(jp.quaneria.ui.profile.notifications.AboutChatbotFragment instance) {
            // Every field this fragment receives comes from injectScreen's type checks.
            injectScreen(instance);
        }
    }
    private final class FeedbackFragmentSubcomponentImpl implements app.di.fragment.FeedbackFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.profile.feedback.FeedbackFragment instance) {
            injectScreen(instance);
        }
    }
    private final class PushSettingsFragmentSubcomponentImpl implements app.di.fragment.PushSettingsFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.profile.notifications.PushSettingsFragment instance) {
            injectScreen(instance);
        }
    }
    private final class ReportProblemFragmentSubcomponentImpl implements app.di.fragment.ReportProblemFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.profile.feedback.ReportProblemFragment instance) {
            injectScreen(instance);
        }
    }
    private final class AdamChatBotActivityInjectorImpl implements app.di2.AdamChatBotActivityInjector {
        @Override
        public void inject(jp.quaneria.ui.adam.AdamChatBotActivity instance) {
            injectScreen(instance);
        }
    }
    private final class EntitySubcomponentImpl implements app.di2.EntitySubcomponent {
        @Override
        public void inject(app.common.CircularProgressDialogFragment instance) {
            injectScreen(instance);
        }
    }
    private final class ErrorDialogSubcomponentImpl implements app.di2.ErrorDialogSubcomponent {
        @Override
        public void inject(jp.quaneria.common.ErrorDialogFragment instance) {
            injectScreen(instance);
        }
    }
    private final class FeedbackDialogSubcomponentImpl implements app.di2.FeedbackDialogSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.profile.dialog.FeedbackDialogFragment instance) {
            injectScreen(instance);
        }
    }
    private final class ForceUpdateDialogFragmentInjectorImpl implements app.di2.ForceUpdateDialogFragmentInjector {
        @Override
        public void inject(jp.quaneria.ui.metaversioninfo.ForceUpdateDialogFragment instance) {
            injectScreen(instance);
        }
    }
    private final class ForgotPasswordActivityInjectorImpl implements app.di2.ForgotPasswordActivityInjector {
        @Override
        public void inject(jp.quaneria.ui.login.forgotpassword.ForgotPasswordActivity instance) {
            injectScreen(instance);
        }
    }
    private final class ImageViewActivityInjectorImpl implements app.di2.ImageViewActivityInjector {
        @Override
        public void inject(jp.quaneria.common.imageview.ImageViewActivity instance) {
            injectScreen(instance);
        }
    }
    private final class InAppMessageFragmentInjectorImpl implements app.di2.InAppMessageFragmentInjector {
        /**
         * Holds no state. A new one is made for each injection and can be dropped once inject
         * returns.
         */
        @Override
        public void inject(jp.quaneria.ui.main.InAppMessageFragment instance) {
            injectScreen(instance);
        }
    }
    private final class InitialConsentActivityInjectorImpl implements app.di2.InitialConsentActivityInjector {
        @Override
        public void inject(jp.quaneria.ui.welcome.consent.InitialConsentActivity instance) {
            injectScreen(instance);
        }
    }
    private final class LanguageSelectionActivityInjectorImpl implements app.di2.LanguageSelectionActivityInjector {
        @Override
        public void inject(jp.quaneria.ui.welcome.language.LanguageSelectionActivity instance) {
            injectScreen(instance);
        }
    }
    private final class LoginActivityInjectorImpl implements app.di2.LoginActivityInjector {
        @Override
        public void inject(jp.quaneria.ui.login.LoginActivity instance) {
            injectScreen(instance);
        }
    }
    private final class LoginIssueDialogFragmentInjectorImpl implements app.di2.LoginIssueDialogFragmentInjector {
        @Override
        public void inject(jp.quaneria.ui.login.LoginIssueDialogFragment instance) {
            injectScreen(instance);
        }
    }
    private final class LoginStartActivityInjectorImpl implements app.di2.LoginStartActivityInjector {
        @Override
        public void inject(jp.quaneria.ui.login.start.LoginStartActivity instance) {
            injectScreen(instance);
        }
    }
    private final class MainActivityInjectorImpl implements app.di2.MainActivityInjector {
        @Override
        public void inject(jp.quaneria.ui.main.MainActivity instance) {
            // Besides whatever supertype blocks apply, injectScreen's MainActivity block builds
            // the activity's bottomNavigationManager.
            injectScreen(instance);
        }
    }
    private final class MaintenanceDialogFragmentInjectorImpl implements app.di2.MaintenanceDialogFragmentInjector {
        @Override
        public void inject(jp.quaneria.ui.metaversioninfo.MaintenanceDialogFragment instance) {
            injectScreen(instance);
        }
    }
    private final class MapFragmentSubcomponentImpl implements app.di2.MapFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.common.MapFragment instance) {
            injectScreen(instance);
        }
    }
    private final class OnBoardActivitySubcomponentImpl implements app.di2.OnBoardActivitySubcomponent {
        @Override
        public void inject(jp.quaneria.ui.welcome.onboard.OnBoardActivity instance) {
            injectScreen(instance);
        }
    }
    private final class OtherLoginIssueActivitySubcomponentImpl implements app.di2.OtherLoginIssueActivitySubcomponent {
        @Override
        public void inject(jp.quaneria.ui.login.otherloginissue.OtherLoginIssueActivity instance) {
            injectScreen(instance);
        }
    }
    private final class PDFViewerActivitySubcomponentImpl implements app.di2.PDFViewerActivitySubcomponent {
        @Override
        public void inject(jp.quaneria.ui.pdfviewer.PDFViewerActivity instance) {
            injectScreen(instance);
        }
    }
    private final class QuaneriaFirebaseMessagingServiceInjectorImpl implements app.di2.QuaneriaFirebaseMessagingServiceInjector {
        @Override
        public void inject(jp.quaneria.common.pushnotification.QuaneriaFirebaseMessagingService instance) {
            // injectScreen's QuaneriaFirebaseMessagingService block sets the service's three
            // fields.
            injectScreen(instance);
        }
    }
    private final class ResetPasswordActivitySubcomponentImpl implements app.di2.ResetPasswordActivitySubcomponent {
        @Override
        public void inject(jp.quaneria.ui.login.resetpassword.ResetPasswordActivity instance) {
            injectScreen(instance);
        }
    }
    private final class ResetPasswordConfirmationActivitySubcomponentImpl implements app.di2.ResetPasswordConfirmationActivitySubcomponent {
        @Override
        public void inject(jp.quaneria.ui.login.resetpasswordconfirmation.ResetPasswordConfirmationActivity instance) {
            injectScreen(instance);
        }
    }
    private final class SigninRakutenActivitySubcomponentImpl implements app.di2.SigninRakutenActivitySubcomponent {
        @Override
        public void inject(jp.quaneria.ui.login.start.rakuten.SigninRakutenActivity instance) {
            injectScreen(instance);
        }
    }
    private final class SigninRakutenErrorActivitySubcomponentImpl implements app.di2.SigninRakutenErrorActivitySubcomponent {
        @Override
        public void inject(jp.quaneria.ui.login.start.rakuten.SigninRakutenErrorActivity instance) {
            injectScreen(instance);
        }
    }
    private final class SignupActivitySubcomponentImpl implements app.di2.SignupActivitySubcomponent {
        @Override
        public void inject(jp.quaneria.ui.login.start.signup.SignupActivity instance) {
            injectScreen(instance);
        }
    }
    private final class SplashActivitySubcomponentImpl implements app.di2.SplashActivitySubcomponent {
        @Override
        public void inject(jp.quaneria.ui.splash.SplashActivity instance) {
            injectScreen(instance);
        }
    }
    private final class SuccessDialogFragmentSubcomponentImpl implements app.di2.SuccessDialogFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.profile.dialog.SuccessDialogFragment instance) {
            injectScreen(instance);
        }
    }
    private final class TimePickerDialogFragmentSubcomponentImpl implements app.di2.TimePickerDialogFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.common.TimePickerDialogFragment instance) {
            injectScreen(instance);
        }
    }
    private final class TimelineDetailActivitySubcomponentImpl implements app.di2.TimelineDetailActivitySubcomponent {
        @Override
        public void inject(jp.quaneria.ui.timeline.TimelineDetailActivity instance) {
            injectScreen(instance);
        }
    }
    private final class WebViewActivitySubcomponentImpl implements app.di2.WebViewActivitySubcomponent {
        @Override
        public void inject(jp.quaneria.common.webview.WebViewActivity instance) {
            // injectScreen sets okHttpClient to the authenticated client.
            injectScreen(instance);
        }
    }
    // X05 injector classes.
    private final class SettingsFragmentSubcomponentImpl implements app.di.fragment.SettingsFragmentSubcomponent {
        /**
         * Injects MyKitsFragment through the SettingsFragmentSubcomponent interface.
         */
        @Override
        public void inject(app.norlador.kitlist.MyKitsFragment instance) {
            injectScreen(instance);
        }
    }
    private final class KitRegistrationActivityInjectorImpl implements app.di2.KitRegistrationActivityInjector {
        @Override
        public void inject(jp.quaneria.ui.norlador.kitlist.KitRegistrationActivity instance) {
            injectScreen(instance);
        }
    }
    /**
     * Like the other dialog injectors, it only calls injectScreen; what the dialog receives
     * depends on its supertypes.
     */
    private final class ProductPurchaseDialogFragmentSubcomponentImpl implements app.di2.ProductPurchaseDialogFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.mydna.product.ProductPurchaseDialogFragment instance) {
            injectScreen(instance);
        }
    }
    private final class ProductPendingDialogFragmentSubcomponentImpl implements app.di2.ProductPendingDialogFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.mydna.product.ProductPendingDialogFragment instance) {
            injectScreen(instance);
        }
    }
    private final class GenerationsPurchaseDialogFragmentInjectorImpl implements app.di2.GenerationsPurchaseDialogFragmentInjector {
        @Override
        public void inject(jp.quaneria.ui.mydna.product.GenerationsPurchaseDialogFragment instance) {
            injectScreen(instance);
        }
    }
    private final class ConfirmDialogSubcomponentImpl implements app.di2.ConfirmDialogSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.billing.dialog.ConfirmDialogFragment instance) {
            injectScreen(instance);
        }
    }
    // End of X05 injector classes.
    // X06 injector classes.
    private final class QuestionnaireFragmentInjectorImpl implements AndroidInjector<jp.quaneria.ui.norlador.lockedcategory.QuestionnaireFragment> {
        @Override
        public void inject(jp.quaneria.ui.norlador.lockedcategory.QuestionnaireFragment instance) {
            // The common fields are set first and the scheduler afterwards. injectScreen sets no
            // scheduler, so this order does not change the result.
            injectScreen(instance);
            // Uses a setter, whereas the two other scheduler injectors assign the field directly.
            instance.setSchedulerProvider(schedulerProvider.get());
        }
    }
    private final class ReferencesFragmentSubcomponentImpl implements app.di.fragment.ReferencesFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.references.ReferencesFragment instance) {
            injectScreen(instance);
        }
    }
    private final class QuestionnaireCompletedFragmentSubcomponentImpl implements app.di.fragment.QuestionnaireCompletedFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.lockedcategory.QuestionnaireCompletedFragment instance) {
            injectScreen(instance);
        }
    }
    /**
     * Holds no state; the factory lambda creates a new one on each create call.
     */
    private final class QuestionnaireSuccessDialogFragmentSubcomponentImpl implements app.di.fragment.QuestionnaireSuccessDialogFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.lockedcategory.QuestionnaireSuccessDialogFragment instance) {
            injectScreen(instance);
        }
    }
    private final class PurchasedItemFragmentSubcomponentImpl implements app.di.fragment.PurchasedItemFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.additionalitems.PurchasedItemFragment instance) {
            injectScreen(instance);
        }
    }
    private final class AdditionalItemsPurchaseDialogFragmentSubcomponentImpl implements app.di2.AdditionalItemsPurchaseDialogFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.additionalitems.AdditionalItemsPurchaseDialogFragment instance) {
            injectScreen(instance);
        }
    }
    // End of X06 injector classes.
    // X07 injector classes.
    private final class Covid19OverviewFragmentSubcomponentImpl implements app.di.fragment.Covid19OverviewFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.covid19.Covid19OverveiewFragment instance) {
            injectScreen(instance);
        }
    }
    private final class Covid19MainFragmentSubcomponentImpl implements app.di.fragment.Covid19MainFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.covid19.Covid19MainFragment instance) {
            injectScreen(instance);
        }
    }
    private final class Covid19PreventionFragmentSubcomponentImpl implements app.di.fragment.Covid19PreventionFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.covid19.Covid19PreventionFragment instance) {
            injectScreen(instance);
        }
    }
    private final class Covid19PreventionCategoryFragmentSubcomponentImpl implements app.di.fragment.Covid19PreventionCategoryFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.covid19.Covid19PreventionCategoryFragment instance) {
            injectScreen(instance);
        }
    }
    private final class Covid19SportsFragmentSubcomponentImpl implements app.di.fragment.Covid19SportsFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.covid19.Covid19SportsFragment instance) {
            injectScreen(instance);
        }
    }
    private final class Covid19UnavailableFragmentSubcomponentImpl implements app.di.fragment.Covid19UnavailableFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.covid19.Covid19UnavailableFragment instance) {
            injectScreen(instance);
        }
    }
    /**
     * Only calls injectScreen, the same as the other X07 injectors.
     */
    private final class Covid19PurchaseFragmentSubcomponentImpl implements app.di.fragment.Covid19PurchaseFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.covid19.Covid19PurchaseFragment instance) {
            injectScreen(instance);
        }
    }
    // End of X07 injector classes.
    // X08 injector classes.
    private final class GenerationsDashboardFragmentSubcomponentImpl implements app.di.fragment.GenerationsDashboardFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.generations.dashboard.GenerationsDashboardFragment instance) {
            injectScreen(instance);
        }
    }
    private final class GenerationOnBoardingFragmentSubcomponentImpl implements app.di.fragment.GenerationOnBoardingFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.generations.onboarding.GenerationOnBoardingFragment instance) {
            injectScreen(instance);
        }
    }
    private final class GenerationTutorialFragmentSubcomponentImpl implements app.di.fragment.GenerationTutorialFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.generations.tutorial.GenerationTutorialFragment instance) {
            injectScreen(instance);
        }
    }
    private final class FragmentAboutUpdatesSubcomponentImpl implements app.di.fragment.FragmentAboutUpdatesSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.generations.aboutupdate.FragmentAboutUpdates instance) {
            injectScreen(instance);
        }
    }
    private final class RegionEthnicityFragmentSubcomponentImpl implements app.di.fragment.RegionEthnicityFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.generations.region.RegionEthnicityFragment instance) {
            injectScreen(instance);
        }
    }
    private final class RegionFullMapFragmentSubcomponentImpl implements app.di.fragment.RegionFullMapFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.generations.region.RegionFullMapFragment instance) {
            injectScreen(instance);
        }
    }
    private final class ReferenceFragmentSubcomponentImpl implements app.di.fragment.ReferenceFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.generations.reference.ReferenceFragment instance) {
            injectScreen(instance);
        }
    }
    /**
     * Only calls injectScreen, the same as the other X08 injectors.
     */
    private final class GenerationsShareFragmentSubcomponentImpl implements app.di.fragment.GenerationsShareFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.generations.share.GenerationsShareFragment instance) {
            injectScreen(instance);
        }
    }
    private final class GenerationsRatingFragmentSubcomponentImpl implements app.di.fragment.GenerationsRatingFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.generations.feedback.GenerationsRatingFragment instance) {
            injectScreen(instance);
        }
    }
    private final class GenerationsReportProblemFragmentSubcomponentImpl implements app.di.fragment.GenerationsReportProblemFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.generations.feedback.GenerationsReportProblemFragment instance) {
            injectScreen(instance);
        }
    }
    private final class GenerationsFeedbackFragmentInjectorImpl implements app.di2.GenerationsFeedbackFragmentInjector {
        @Override
        public void inject(jp.quaneria.ui.norlador.generations.dialog.GenerationsFeedbackFragment instance) {
            injectScreen(instance);
        }
    }
    // End of X08 injector classes.
    // X09 injector classes.
    private final class MySelfDashboardFragmentSubcomponentImpl implements app.di.fragment.MySelfDashboardFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.myself.dashboard.MySelfDashboardFragment instance) {
            injectScreen(instance);
        }
    }
    /** The personality test also takes the scheduler its answer timer observes on. */
    private final class PersonalityTestFragmentInjector implements AndroidInjector<jp.quaneria.ui.norlador.myself.personalitytest.PersonalityTestFragment> {
        @Override
        public void inject(jp.quaneria.ui.norlador.myself.personalitytest.PersonalityTestFragment instance) {
            injectScreen(instance);
            // Assigned directly after injectScreen, from the same cached scheduler provider used
            // everywhere else.
            instance.schedulerProvider = schedulerProvider.get();
        }
    }
    /**
     * Only calls injectScreen; no extra fields are set for this dialog.
     */
    private final class SelfAnalysisHelpDialogFragmentSubcomponentImpl implements app.di2.SelfAnalysisHelpDialogFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.myself.personality.SelfAnalysisHelpDialogFragment instance) {
            injectScreen(instance);
        }
    }
    private final class CategoriesFilterDialogSubcomponentImpl implements app.di2.CategoriesFilterDialogSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.mydna.myself.resultlist.CategoriesFilterDialogFragment instance) {
            injectScreen(instance);
        }
    }
    private final class DietMainFragmentSubcomponentImpl implements app.di.fragment.DietMainFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.diet.DietMainFragment instance) {
            injectScreen(instance);
        }
    }
    private final class DietAdviceFragmentSubcomponentImpl implements app.di.fragment.DietAdviceFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.norlador.diet.DietAdviceFragment instance) {
            injectScreen(instance);
        }
    }
    // End of X09 injector classes.
    // X10 injector classes.
    private final class MyCoachStartFragmentSubcomponentImpl implements app.di.fragment.MyCoachStartFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.mycoach.start.MyCoachStartFragment instance) {
            injectScreen(instance);
        }
    }
    private final class MyCoachWelcomeFragmentSubcomponentImpl implements app.di.fragment.MyCoachWelcomeFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.mycoach.onboarding.welcome.MyCoachWelcomeFragment instance) {
            injectScreen(instance);
        }
    }
    private final class MyCoachSettingsFragmentSubcomponentImpl implements app.di.fragment.MyCoachSettingsFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.mycoach.settings.MyCoachSettingsFragment instance) {
            injectScreen(instance);
        }
    }
    /**
     * Only calls injectScreen, the same as the other MyCoach settings injectors.
     */
    private final class MyCoachSettingsGoogleFitFragmentSubcomponentImpl implements app.di.fragment.MyCoachSettingsGoogleFitFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.mycoach.settings.googlefit.MyCoachSettingsGoogleFitFragment instance) {
            injectScreen(instance);
        }
    }
    private final class MyCoachSettingsLifestyleFragmentSubcomponentImpl implements app.di.fragment.MyCoachSettingsLifestyleFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.mycoach.settings.lifestyle.MyCoachSettingsLifestyleFragment instance) {
            injectScreen(instance);
        }
    }
    private final class MyCoachSettingsPhysicalFragmentSubcomponentImpl implements app.di.fragment.MyCoachSettingsPhysicalFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.mycoach.settings.physical.MyCoachSettingsPhysicalFragment instance) {
            injectScreen(instance);
        }
    }
    private final class SurveyFragmentSubcomponentImpl implements app.di.fragment.SurveyFragmentSubcomponent {
        @Override
        public void inject(app.mycoach.onboarding.pager.MyCoachSetupFragment instance) {
            // Injects MyCoachSetupFragment under the SurveyFragmentSubcomponent interface.
            injectScreen(instance);
        }
    }
    // End of X10 injector classes.
    // X11 injector classes.
    private final class ActivityDashboardFragmentSubcomponentImpl implements app.di.fragment.ActivityDashboardFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.mycoach.activity.ActivityDashboardFragment instance) {
            injectScreen(instance);
        }
    }
    private final class AddExerciseByCategoryFragmentSubcomponentImpl implements app.di.fragment.AddExerciseByCategoryFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.mycoach.activity.addexercise.AddExerciseByCategoryFragment instance) {
            injectScreen(instance);
        }
    }
    /**
     * Only calls injectScreen for this nutrition dialog.
     */
    private final class NutritionSelectionDialogFragmentSubcomponentImpl implements app.di2.NutritionSelectionDialogFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.mycoach.nutrition.nutritioninfo.NutritionSelectionDialogFragment instance) {
            injectScreen(instance);
        }
    }
    // End of X11 injector classes.
    // X12 injector classes.
    private final class MyWeightDashboardFragmentSubcomponentImpl implements app.di.fragment.MyWeightDashboardFragmentSubcomponent {
        /**
         * Only calls injectScreen for this weight dashboard.
         */
        @Override
        public void inject(jp.quaneria.ui.mycoach.myweight.MyWeightDashboardFragment instance) {
            injectScreen(instance);
        }
    }
    // End of X12 injector classes.
    // X13 injector classes.
    private final class DalvilorStartFragmentSubcomponentImpl implements app.di.fragment.DalvilorStartFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.dalvilor.start.DalvilorStartFragment instance) {
            injectScreen(instance);
        }
    }
    private final class DalvilorRewardWelcomeFragmentSubcomponentImpl implements app.di.fragment.DalvilorRewardWelcomeFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.dalvilor.reward.welcome.DalvilorRewardWelcomeFragment instance) {
            injectScreen(instance);
        }
    }
    private final class DalvilorRewardOptInFragmentSubcomponentImpl implements app.di.fragment.DalvilorRewardOptInFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.dalvilor.reward.welcome.DalvilorRewardOptInFragment instance) {
            injectScreen(instance);
        }
    }
    private final class DalvilorRewardSettingsFragmentSubcomponentImpl implements app.di.fragment.DalvilorRewardSettingsFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.dalvilor.reward.settings.DalvilorRewardSettingsFragment instance) {
            injectScreen(instance);
        }
    }
    private final class DalvilorSurveyCategoryFragmentSubcomponentImpl implements app.di.fragment.DalvilorSurveyCategoryFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.dalvilor.surveycategory.DalvilorSurveyCategoryFragment instance) {
            injectScreen(instance);
        }
    }
    private final class DalvilorBottomSheetDialogFragmentInjectorImpl implements app.di2.DalvilorBottomSheetDialogFragmentInjector {
        @Override
        public void inject(jp.quaneria.ui.dalvilor.surveycategory.DalvilorBottomSheetDialogFragment instance) {
            injectScreen(instance);
        }
    }
    /**
     * Only calls injectScreen for this reward dialog.
     */
    private final class DalvilorRewardDialogFragmentInjectorImpl implements app.di2.DalvilorRewardDialogFragmentInjector {
        @Override
        public void inject(jp.quaneria.ui.dalvilor.reward.dialog.DalvilorRewardDialogFragment instance) {
            injectScreen(instance);
        }
    }
    private final class DalvilorSurveyFragmentInjectorImpl implements AndroidInjector<jp.quaneria.ui.dalvilor.survey.DalvilorSurveyFragment> {
        @Override
        public void inject(jp.quaneria.ui.dalvilor.survey.DalvilorSurveyFragment instance) {
            // Common fields first, then the scheduler.
            injectScreen(instance);
            // The survey screen's own @Inject field.
            instance.schedulerProvider = schedulerProvider.get();
        }
    }
    // End of X13 injector classes.
    // End of the screens' injectors.

    /** The injector of a screen that declares no subcomponent of its own. */
    @SuppressWarnings("unchecked")
    private Provider<AndroidInjector.Factory<?>> screenInjector() {
        // Each get() returns a factory whose create ignores the instance and returns
        // this::injectScreen as the injector, so these screens get exactly the common fields. The
        // unchecked cast types the factory for Object, so one helper serves every class.
        return () -> (AndroidInjector.Factory<Object>) instance -> this::injectScreen;
    }

    /** Sets what each screen declares for injection. */
    public void injectScreen(Object instance) {
        // The screens' own children (dialogs, fragments) are injected through their host.
        if (instance instanceof DaggerAppCompatActivity) {
            // These checks are separate ifs, not else-ifs, so an object matching several types
            // gets every matching block, in this order. Each Dagger base class receives the one
            // component-wide dispatcher.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((DaggerAppCompatActivity) instance, androidInjector);
        }
        if (instance instanceof DaggerFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector((DaggerFragment) instance, androidInjector);
        }
        if (instance instanceof DaggerDialogFragment) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector((DaggerDialogFragment) instance, androidInjector);
        }
        // The block for any BaseActivity.
        if (instance instanceof BaseActivity) {
            BaseActivity<?> activity = (BaseActivity<?>) instance;
            // A fresh factory for each injected activity, so the billing repository and the other
            // per-call repositories belong to that activity alone.
            activity.setViewModelFactory(viewModelFactory(activity));
            // The navigator, preference store and analytics logger are the shared cached objects,
            // the same for every screen.
            activity.setNavigator(navigatorProvider.get());
            activity.setPreferenceStore(preferenceStoreProvider.get());
            activity.setAnalyticsLogger(analyticsLoggerProvider.get());
        }
        // The block for any BaseViewModelFragment.
        if (instance instanceof BaseViewModelFragment) {
            BaseViewModelFragment<?> fragment = (BaseViewModelFragment<?>) instance;
            // requireActivity() throws unless the fragment is attached, so it must be injected
            // after attaching. This factory is separate from the activity's: two calls give two
            // billing repositories.
            fragment.setViewModelFactory(viewModelFactory(fragment.requireActivity()));
            fragment.setActivityNavigator(navigatorProvider.get());
            fragment.setPreferenceHelper(preferenceStoreProvider.get());
            fragment.setAnalyticsLogger(analyticsLoggerProvider.get());
            // Reads the field that MainActivity's own injection set. A fragment injected before
            // its MainActivity would copy null.
            if (fragment.getActivity() instanceof MainActivity) {
                fragment.setBottomNavigationManager(((MainActivity) fragment.getActivity()).bottomNavigationManager);
            }
        }
        // The web view's client carries the header interceptor and the token authenticator.
        if (instance instanceof WebViewActivity) {
            ((WebViewActivity) instance).okHttpClient = authenticatedOkHttpClientProvider.get();
        }
        // Built from the activity itself on each injection of it, so a re-injected activity gets a
        // new manager.
        if (instance instanceof MainActivity) {
            ((MainActivity) instance).bottomNavigationManager = ProvidersModule.provideMainNavigator((MainActivity) instance);
        }
        // The service gets the shared auth manager, notification repository and preference store.
        if (instance instanceof QuaneriaFirebaseMessagingService) {
            QuaneriaFirebaseMessagingService service = (QuaneriaFirebaseMessagingService) instance;
            service.authManager = authManagerProvider.get();
            service.notificationRepository = notificationRepositoryProvider.get();
            service.preferenceHelper = preferenceStoreProvider.get();
        }
    }

    /**
     * The application's own injection.
     */
    @Override
    public void inject(QuaneRiaApp instance) {
        // Gives the application the dispatcher. Activities and services it injects then find their
        // injectors in injectorFactories.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector);
    }
}
