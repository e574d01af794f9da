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
    public final QuaneRiaApp application;

    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new HashMap<>();

    // Built once the injectors are in the map (the dispatcher copies the map when it is built).
    public DispatchingAndroidInjector<Object> androidInjector;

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
    public Provider<ListRepository> listRepositoryProvider;
    public Provider<RewardApi> rewardApiProvider;
    public Provider<RewardRepository> rewardRepositoryProvider;
    public Provider<DalvilorSurveyRepository> dalvilorSurveyRepositoryProvider;
    public Provider<AdamRepository> adamRepositoryProvider;
    public Provider<StaticContentRepository> staticContentRepositoryProvider;
    public Provider<BillingApi> billingApiProvider;
    public Provider<SplitInstallManager> splitInstallManagerProvider;
    public Provider<FeedbackRepository> feedbackRepositoryProvider;
    public Provider<UserAttributeApi> userAttributeApiProvider;
    public Provider<UserRepository> userRepositoryProvider;
    public Provider<NotificationRepository> notificationRepositoryProvider;

    private DaggerQuaneRiaAppProvider(QuaneRiaApp application) {
        this.application = application;
        initialize();
        initializeInjectors();
        androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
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
        listRepositoryProvider = singleton(() -> new ListRepository(
                (ListApi) new ListApiProvider(apiModule, retrofitProvider).get()));
        rewardApiProvider = singleton(new RewardApiProvider(apiModule, retrofitProvider));
        rewardRepositoryProvider = singleton(() -> new RewardRepository(rewardApiProvider.get(), schedulerProvider.get()));
        dalvilorSurveyRepositoryProvider = singleton(() -> new DalvilorSurveyRepository(
                (AutoCompleteApi) new AutoCompleteApiFactory(apiModule, retrofitProvider).get(),
                (SurveyApi) new SurveyApiFactory(apiModule, retrofitProvider).get(), schedulerProvider.get(),
                rewardApiProvider.get()));
        adamRepositoryProvider = singleton(() -> new AdamRepository(
                (AdamApi) new AdamApiFactory(apiModule, retrofitProvider).get(), schedulerProvider.get()));
        staticContentRepositoryProvider = singleton(() -> new StaticContentRepository(
                (StaticContentApi) new StaticContentApiProvider(apiModule, staticContentRetrofitProvider).get()));
        billingApiProvider = singleton(new BillingApiFactory(apiModule, retrofitProvider));
        splitInstallManagerProvider = singleton(() -> AppModule.provideSplitInstallManager(application));
        feedbackRepositoryProvider = singleton(() -> new FeedbackRepository(
                (FeedbackApi) new FeedbackApiFactory(apiModule, retrofitProvider).get()));
        userAttributeApiProvider = singleton(new UserAttributeApiFactory(apiModule, retrofitProvider));
        userRepositoryProvider = singleton(new UserRepositoryFactory(userAttributeApiProvider, schedulerProvider,
                preferenceStoreProvider));
        notificationRepositoryProvider = singleton(() -> new NotificationRepository(
                (NotificationApi) new NotificationApiProvider(apiModule, retrofitProvider).get()));
    }

    /**
     * Each screen's view model, built by the factory beside it; the billing repository is bound
     * to the screen's activity.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ViewModelProvider.Factory viewModelFactory(Activity activity) {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new LinkedHashMap<>();
        Provider<Activity> activityProvider = () -> activity;
        Provider<BillingRepository> billingRepositoryProvider = singleton(() ->
                ProvidersModule.provideBillingRepository(billingApiProvider.get(), schedulerProvider.get(), activity));
        viewModels.put(BaseViewModel.class, () -> {
            BaseViewModel viewModel = new BaseViewModel();
            viewModel.localeManager = localeManagerProvider.get();
            return viewModel;
        });
        viewModels.put(MainActivityFirebaseInitializer.class, (Provider) new MainActivityFirebaseInitializerFactory(
                authManagerProvider, preferenceStoreProvider, notificationRepositoryProvider, localeManagerProvider));
        viewModels.put(TimelineViewModel.class, (Provider) new TimelineViewModelFactory(listRepositoryProvider,
                userRepositoryProvider, billingRepositoryProvider, analyticsLoggerProvider, preferenceStoreProvider,
                notificationRepositoryProvider, navigatorProvider, activityProvider, localeManagerProvider));
        viewModels.put(TimelineBannerViewModel.class, (Provider) new TimelineBannerViewModelFactory(
                rewardRepositoryProvider, dalvilorSurveyRepositoryProvider, preferenceStoreProvider, localeManagerProvider));
        viewModels.put(AdamChatViewModel.class, (Provider) new AdamChatViewModel_Factory(adamRepositoryProvider,
                preferenceStoreProvider, localeManagerProvider));
        viewModels.put(BillingViewModel.class, (Provider) new BillingViewModelFactory(authManagerProvider,
                billingRepositoryProvider, preferenceStoreProvider, localeManagerProvider));
        viewModels.put(PdfViewModel.class, (Provider) new PdfViewModelFactory(schedulerProvider, localeManagerProvider));
        viewModels.put(ImageViewModel.class, (Provider) new ImageViewModelFactory(localeManagerProvider));
        viewModels.put(StaticContentViewModel.class, (Provider) new StaticContentViewModelFactory(
                staticContentRepositoryProvider, localeManagerProvider));
        viewModels.put(SplashViewModel.class, (Provider) new SplashViewModelFactory(authManagerProvider,
                preferenceStoreProvider, localeManagerProvider));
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
        viewModels.put(PushSettingsViewModel.class, (Provider) new PushSettingsViewModelFactory(analyticsLoggerProvider,
                () -> (PreferenceStore) preferenceStoreProvider.get(), notificationRepositoryProvider,
                localeManagerProvider));
        viewModels.put(SettingsViewModel.class, (Provider) new SettingsViewModelFactory(authManagerProvider,
                applicationProvider, notificationRepositoryProvider, preferenceStoreProvider,
                splitInstallManagerProvider, localeManagerProvider));
        return new ViewModelFactory(viewModels);
    }

    /** Each screen's injector. */
    private void initializeInjectors() {
        injectorFactories.put(jp.quaneria.ui.profile.notifications.AboutChatbotFragment.class, () -> (app.di.fragment.AboutChatbotFragmentSubcomponent.Builder) instance -> new AboutChatbotFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.profile.feedback.FeedbackFragment.class, () -> (app.di.fragment.FeedbackFragmentSubcomponent.Builder) instance -> new FeedbackFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.profile.notifications.PushSettingsFragment.class, () -> (app.di.fragment.PushSettingsFragmentSubcomponent.Factory) instance -> new PushSettingsFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.profile.feedback.ReportProblemFragment.class, () -> (app.di.fragment.ReportProblemFragmentSubcomponent.Builder) instance -> new ReportProblemFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.adam.AdamChatBotActivity.class, () -> (app.di2.AdamChatBotActivityInjector.Builder) instance -> new AdamChatBotActivityInjectorImpl());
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
        injectorFactories.put(jp.quaneria.ui.main.MainActivity.class, () -> (app.di2.MainActivityInjector.Builder) instance -> new MainActivityInjectorImpl());
        injectorFactories.put(jp.quaneria.ui.metaversioninfo.MaintenanceDialogFragment.class, () -> (app.di2.MaintenanceDialogFragmentInjector.Builder) instance -> new MaintenanceDialogFragmentInjectorImpl());
        injectorFactories.put(jp.quaneria.common.MapFragment.class, () -> (app.di2.MapFragmentSubcomponent.Builder) instance -> new MapFragmentSubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.welcome.onboard.OnBoardActivity.class, () -> (app.di2.OnBoardActivitySubcomponent.Builder) instance -> new OnBoardActivitySubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.login.otherloginissue.OtherLoginIssueActivity.class, () -> (app.di2.OtherLoginIssueActivitySubcomponent.Builder) instance -> new OtherLoginIssueActivitySubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.pdfviewer.PDFViewerActivity.class, () -> (app.di2.PDFViewerActivitySubcomponent.Builder) instance -> new PDFViewerActivitySubcomponentImpl());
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
        injectorFactories.put(jp.quaneria.common.webview.WebViewActivity.class, () -> (app.di2.WebViewActivitySubcomponent.Builder) instance -> new WebViewActivitySubcomponentImpl());
        injectorFactories.put(jp.quaneria.ui.profile.ProfileFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.profile.ProfileInfoFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.profile.notifications.NotificationsFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.settings.SettingFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.timeline.TimelineBannerFragment.class, screenInjector());
        injectorFactories.put(jp.quaneria.ui.timeline.TimelineFragment.class, screenInjector());
    }

    // The screens' injectors.
    private final class AboutChatbotFragmentSubcomponentImpl implements app.di.fragment.AboutChatbotFragmentSubcomponent {
        @Override
        public void inject(jp.quaneria.ui.profile.notifications.AboutChatbotFragment instance) {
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
            injectScreen(instance);
        }
    }
    // End of the screens' injectors.

    /** The injector of a screen that declares no subcomponent of its own. */
    @SuppressWarnings("unchecked")
    private Provider<AndroidInjector.Factory<?>> screenInjector() {
        return () -> (AndroidInjector.Factory<Object>) instance -> this::injectScreen;
    }

    /** Sets what each screen declares for injection. */
    public void injectScreen(Object instance) {
        // The screens' own children (dialogs, fragments) are injected through their host.
        if (instance instanceof DaggerAppCompatActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((DaggerAppCompatActivity) instance, androidInjector);
        }
        if (instance instanceof DaggerFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector((DaggerFragment) instance, androidInjector);
        }
        if (instance instanceof DaggerDialogFragment) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector((DaggerDialogFragment) instance, androidInjector);
        }
        if (instance instanceof BaseActivity) {
            BaseActivity<?> activity = (BaseActivity<?>) instance;
            activity.setViewModelFactory(viewModelFactory(activity));
            activity.setNavigator(navigatorProvider.get());
            activity.setPreferenceStore(preferenceStoreProvider.get());
            activity.setAnalyticsLogger(analyticsLoggerProvider.get());
        }
        if (instance instanceof BaseViewModelFragment) {
            BaseViewModelFragment<?> fragment = (BaseViewModelFragment<?>) instance;
            fragment.setViewModelFactory(viewModelFactory(fragment.requireActivity()));
            fragment.setActivityNavigator(navigatorProvider.get());
            fragment.setPreferenceHelper(preferenceStoreProvider.get());
            fragment.setAnalyticsLogger(analyticsLoggerProvider.get());
            if (fragment.getActivity() instanceof MainActivity) {
                fragment.setBottomNavigationManager(((MainActivity) fragment.getActivity()).bottomNavigationManager);
            }
        }
        if (instance instanceof WebViewActivity) {
            ((WebViewActivity) instance).okHttpClient = authenticatedOkHttpClientProvider.get();
        }
        if (instance instanceof MainActivity) {
            ((MainActivity) instance).bottomNavigationManager = ProvidersModule.provideMainNavigator((MainActivity) instance);
        }
        if (instance instanceof QuaneriaFirebaseMessagingService) {
            QuaneriaFirebaseMessagingService service = (QuaneriaFirebaseMessagingService) instance;
            service.authManager = authManagerProvider.get();
            service.notificationRepository = notificationRepositoryProvider.get();
            service.preferenceHelper = preferenceStoreProvider.get();
        }
    }

    @Override
    public void inject(QuaneRiaApp instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector);
    }
}
