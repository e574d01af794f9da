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
public class LaunchJobsTest {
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
        phone.launch(SplashActivity.class);
        System.out.print(phone.describe());
        phone.tap("button_next");
        for (int k = 0; k < 3; k++) { phone.tap("button_next"); System.out.print(phone.describe()); }
        phone.tap("text_read_more");
        System.out.print(phone.describe());
        phone.tap("check_initial_consent");
        phone.tap("button_initial_consent");
        System.out.print(phone.describe());
        phone.tap("button_login_start_action_signin");
        phone.type("text_input_email", "tester@example.com");
        phone.type("text_input_password", "Quaneria#2024");
        phone.tap("check_remember");
        phone.tap("button_continue");
        System.out.print(phone.describe());
        phone.launch(SplashActivity.class);
        System.out.print(phone.describe());
    }
}
