/*
 * Drives the sign-in flows through a simulated phone against a backend started fresh for each
 * test. The flows are email sign-in with a right and a wrong password, Rakuten sign-in that
 * succeeds or fails, sign-up, password reset and the other-issues screen. Each test begins on the
 * sign-in choice reached from the splash screen. It then asserts on the current activity, the text
 * shown or the intents the driver recorded as handed out.
 */
package jp.quaneria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import host.AppDriver;
import jp.quaneria.ui.login.LoginActivity;
import jp.quaneria.ui.login.otherloginissue.OtherLoginIssueActivity;
import jp.quaneria.ui.login.resetpassword.ResetPasswordActivity;
import jp.quaneria.ui.login.start.rakuten.SigninRakutenErrorActivity;
import jp.quaneria.ui.splash.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** J5-J8 and the wrong password. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private BackendServer backend;
    private final AppDriver phone = new AppDriver();

    @Before
    public void startBackend() {
        // The backend is started before walkToSignInChoice, so everything the app does on the way
        // to the sign-in choice runs against it.
        backend = BackendServer.start(0);
        phone.walkToSignInChoice(SplashActivity.class);
    }

    @After
    public void stopBackend() {
        // The server is stopped after every test, so the next test's startBackend begins with a
        // new one.
        backend.stop();
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndStaysOnTheSignIn() {
        // This password differs from "Quaneria#2024", the one that signs in successfully elsewhere
        // in this class.
        phone.signInWithEmail("tester@example.com", "Wrong#2024x");
        assertEquals(LoginActivity.class, phone.current().getClass());
        assertTrue(phone.describe(), phone.shows("No account was found"));
    }

    @Test
    public void aFailedRakutenSignInShowsItsErrorScreen() {
        // This phone's browser offers no Custom Tabs, so the Rakuten sign-in page cannot open.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeResolveInfosForIntent(
                new android.content.Intent("android.support.customtabs.action.CustomTabsService").setPackage("org.example.browser"),
                "org.example.browser");
        // Removing the browser's Custom Tabs service before these taps is what makes this sign-in
        // fail. aRakutenSignInOpensTheMainScreen taps the same two buttons without that removal
        // and reaches MainActivity.
        phone.tap("button_login_start_action_signin_of_rakuten");
        phone.tap("button_signin_rakuten");
        assertEquals(SigninRakutenErrorActivity.class, phone.current().getClass());
    }

    @Test
    public void aRakutenSignInOpensTheMainScreen() {
        phone.tap("button_login_start_action_signin_of_rakuten");
        phone.tap("button_signin_rakuten");
        assertEquals(phone.describe(), jp.quaneria.ui.main.MainActivity.class, phone.current().getClass());
    }

    @Test
    public void signUpOpensTheSignUpWebsite() {
        phone.tap("button_login_start_action_signup");
        phone.tap("button_primary");
        // Only the first intent in the driver's handedOut list is read, and the check is just that
        // its data string contains "signup".
        assertTrue(phone.handedOut.get(0).getDataString().contains("signup"));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheMailedCode() {
        phone.tap("button_login_start_action_signin");
        phone.tap("text_issue");
        phone.tap("text_dialog_login_issue_forgot_password");
        phone.type("text_input_email", "tester@example.com");
        phone.tap("button_retrieve_password");
        assertEquals(ResetPasswordActivity.class, phone.current().getClass());
        // The reset code is the text after the last space of the first AWSMobileClient log
        // message; for example, a message ending " 123456" gives "123456".
        String mail = ShadowLog.getLogsForTag("AWSMobileClient").get(0).msg;
        phone.type("text_input_code", mail.substring(mail.lastIndexOf(' ') + 1));
        phone.type("text_input_password", "Renewed#2025");
        phone.tap("button_save_password");
        assertEquals(LoginActivity.class, phone.current().getClass());
        phone.type("text_input_email", "tester@example.com");
        phone.type("text_input_password", "Quaneria#2024");
        // The old password is now refused with the same message as a wrong one, which shows the
        // reset replaced it.
        phone.tap("button_continue");
        assertTrue(phone.shows("No account was found"));
    }

    @Test
    public void otherSignInProblemsOfferSupport() {
        phone.tap("button_login_start_action_signin");
        phone.tap("text_issue");
        phone.tap("text_dialog_login_issue_other_issues");
        assertEquals(OtherLoginIssueActivity.class, phone.current().getClass());
    }

    @Test
    public void anEmailSignInOpensTheMainScreenAndRemembersTheEmail() {
        phone.tap("button_login_start_action_signin");
        phone.type("text_input_email", "tester@example.com");
        phone.type("text_input_password", "Quaneria#2024");
        phone.tap("check_remember");
        phone.tap("button_continue");
        assertEquals(jp.quaneria.ui.main.MainActivity.class, phone.current().getClass());
        phone.tap("Got it");
        phone.tap("menu_navigation");
        phone.tap("menu_setting");
        phone.tap("text_logout");
        phone.tap("button_login_start_action_signin");
        assertEquals(LoginActivity.class, phone.current().getClass());
        // The email is expected again after logout because check_remember was tapped before
        // continuing.
        assertTrue(phone.describe(), phone.shows("tester@example.com"));
    }
}
