/*
 * Drives the app from its splash launcher through the first screens and checks which activity is
 * in front after each step: the language choice on a first launch, the restart in a chosen
 * language, the intro pages and the consent, and the three sign-in methods. JUnit makes a new
 * instance for each test, so each test gets its own phone driver and a backend started before it
 * and stopped after it.
 */
package jp.quaneria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import host.AppDriver;
import jp.quaneria.ui.login.LoginActivity;
import jp.quaneria.ui.login.start.LoginStartActivity;
import jp.quaneria.ui.login.start.rakuten.SigninRakutenActivity;
import jp.quaneria.ui.login.start.signup.SignupActivity;
import jp.quaneria.ui.splash.SplashActivity;
import jp.quaneria.ui.welcome.consent.InitialConsentActivity;
import jp.quaneria.ui.welcome.language.LanguageSelectionActivity;
import jp.quaneria.ui.welcome.onboard.OnBoardActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1-J4: the launch, the language, the intro and consent, the sign-in choice. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobsTest {
    private BackendServer backend;
    private final AppDriver phone = new AppDriver();

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void firstLaunchAsksTheLanguageAndASignedOutLaunchTheSignInChoice() {
        phone.launch(SplashActivity.class);
        // With no language stored yet, the launcher stops at the language selection rather than
        // going on to the sign-in choice.
        assertEquals(LanguageSelectionActivity.class, phone.current().getClass());
        phone.walkToSignInChoice(SplashActivity.class);
        // A second launch after the walk finds a language chosen and nobody signed in, so it lands
        // on the sign-in choice.
        phone.launch(SplashActivity.class);
        assertEquals(LoginStartActivity.class, phone.current().getClass());
    }

    @Test
    public void aChosenLanguageRestartsTheAppInIt() {
        android.app.Activity before = phone.launch(SplashActivity.class);
        phone.tap("image_language_selection");
        phone.tap("日本語");
        phone.tap("OK");
        assertEquals(LanguageSelectionActivity.class, phone.current().getClass());
        // The restart must replace the screen, so the first instance is destroyed and the one in
        // front is a different object.
        assertTrue(before.isDestroyed() && phone.current() != before);
        // The restarted process's application context (QuaneRiaApp.attachBaseContext) is in the chosen language.
        assertEquals("ja", app.locale.LocaleManager.wrapWithSavedLanguage(org.robolectric.RuntimeEnvironment.getApplication())
                .getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void theIntroPagesAndTheConsentLeadToTheSignInChoice() {
        phone.launch(SplashActivity.class);
        // On the language screen, Next leads to the intro pages.
        phone.tap("button_next");
        assertEquals(OnBoardActivity.class, phone.current().getClass());
        // Three more Next taps page through the intro, and text_read_more then opens the consent.
        for (int page = 0; page < 3; page++) {
            phone.tap("button_next");
        }
        phone.tap("text_read_more");
        assertEquals(InitialConsentActivity.class, phone.current().getClass());
        phone.tap("check_initial_consent");
        // The consent button is tapped only after its box is checked.
        phone.tap("button_initial_consent");
        assertEquals(LoginStartActivity.class, phone.current().getClass());
    }

    @Test
    public void theSignInChoiceOpensEachMethod() {
        phone.walkToSignInChoice(SplashActivity.class);
        phone.tap("button_login_start_action_signin");
        assertEquals(LoginActivity.class, phone.current().getClass());
        // back returns to the sign-in choice, so the next method's button can be tapped there.
        phone.back();
        phone.tap("button_login_start_action_signup");
        assertEquals(SignupActivity.class, phone.current().getClass());
        phone.back();
        phone.tap("button_login_start_action_signin_of_rakuten");
        assertEquals(SigninRakutenActivity.class, phone.current().getClass());
    }
}
