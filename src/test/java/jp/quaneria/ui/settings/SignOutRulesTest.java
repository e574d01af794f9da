package jp.quaneria.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import backend.BackendServer;
import host.AppDriver;
import jp.quaneria.ui.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Signing out needs a validated connection: without one the user is told so and stays signed in. */
@RunWith(RobolectricTestRunner.class)
public class SignOutRulesTest {
    private final AppDriver phone = new AppDriver();

    @Test
    public void withoutAValidatedConnectionTheUserStaysSignedIn() {
        BackendServer backend = BackendServer.start(0);
        try {
            phone.walkToSignInChoice(SplashActivity.class);
            phone.signInWithEmail("tester@example.com", "Quaneria#2024");
            phone.tap("Got it");
            phone.tap("menu_navigation");
            phone.tap("menu_setting");
            ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities unvalidated = ShadowNetworkCapabilities.newInstance();
            shadowOf(unvalidated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), unvalidated);
            phone.tap("text_logout");
            assertEquals(phone.describe(), "MainActivity", phone.current().getClass().getSimpleName());
            assertTrue(phone.describe(), phone.shows("Please check your internet connection"));
            phone.launch(SplashActivity.class);
            assertEquals(phone.describe(), "MainActivity", phone.current().getClass().getSimpleName());
        } finally {
            backend.stop();
        }
    }
}
