package jp.quaneria.jobs;

import backend.BackendServer;
import host.AppDriver;
import jp.quaneria.ui.splash.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private BackendServer backend;
    private final AppDriver phone = new AppDriver();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        phone.walkToSignInChoice(SplashActivity.class);
        phone.signInWithEmail("tester@example.com", "Wrong#2024x");
        System.out.print(phone.describe());
        phone.tap("OK");
        phone.tap("text_issue");
        System.out.print(phone.describe());
        phone.tap("text_dialog_login_issue_other_issues");
        System.out.print(phone.describe());
        phone.back();
        phone.tap("text_issue");
        phone.tap("text_dialog_login_issue_forgot_password");
        System.out.print(phone.describe());
        phone.type("text_input_email", "tester@example.com");
        phone.tap("button_retrieve_password");
        System.out.print(phone.describe());
        System.out.println(org.robolectric.shadows.ShadowLog.getLogsForTag("AWSMobileClient"));
        phone.back(); phone.back(); phone.back();
        System.out.print(phone.describe());
        phone.tap("button_login_start_action_signup");
        System.out.print(phone.describe());
        phone.back();
        phone.tap("button_login_start_action_signin_of_rakuten");
        System.out.print(phone.describe());
        phone.tap("button_signin_rakuten");
        System.out.print(phone.describe());
    }
}
