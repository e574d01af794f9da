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
public class MainJobsTest {
    private BackendServer backend;
    private final AppDriver phone = new AppDriver();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(0);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private void step(String what) {
        System.out.println(">> " + what);
        System.out.print(phone.describe());
    }

    private void fill(String layout, String text) {
        for (android.view.View v : phone.shownViews()) {
            if (v instanceof android.widget.EditText && isUnder(v, phone.find(layout))) {
                ((android.widget.EditText) v).setText(text);
            }
        }
        phone.settle();
    }

    private static boolean isUnder(android.view.View v, android.view.View parent) {
        for (; v != null; v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null) {
            if (v == parent) return true;
        }
        return false;
    }

    @Test
    public void explore() {
        phone.launch(SplashActivity.class);
        step("launch");
        phone.tap("button_next");
        step("next");
        for (int i = 0; i < 5 && phone.current().getClass().getSimpleName().startsWith("OnBoard"); i++) {
            try { phone.tap("button_next"); } catch (RuntimeException e) { System.out.println(e); break; }
            step("onboard next");
        }
        phone.tap("check_initial_consent");
        phone.tap("button_initial_consent");
        step("consent");
        phone.tap("button_login_start_action_signin");
        step("login");
        fill("text_input_email", "tester@example.com");
        fill("text_input_password", "Quaneria#2024");
        phone.tap("button_continue");
        step("main");
    }
}
