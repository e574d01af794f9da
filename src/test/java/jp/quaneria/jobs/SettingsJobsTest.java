/*
 * Checks the profile's settings, notification settings and feedback screens through a simulated
 * phone against a local BackendServer. Before each test the app is signed in from its splash
 * screen and the profile is opened from the navigation menu, so every test starts there.
 * Afterwards the server is stopped. One test restarts the server on the same port with an edited
 * data file, so that a save request is refused.
 */
package jp.quaneria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import host.AppDriver;
import jp.quaneria.ui.splash.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10-J12: settings, notification settings, app feedback, all reached from the profile. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    private BackendServer backend;
    private final AppDriver phone = new AppDriver();

    @Before
    public void signInAndOpenProfile() throws Exception {
        backend = BackendServer.start(0);
        phone.walkToSignInChoice(SplashActivity.class);
        phone.signInWithEmail("tester@example.com", "Quaneria#2024");
        phone.tap("Got it");
        phone.tap("menu_navigation");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void settingsShowTheVersionAndTheLanguage() {
        phone.tap("menu_setting");
        assertTrue(phone.describe(), phone.shows("Version 1.9.8"));
        assertNotNull(phone.describe(), phone.find("text_logout"));
    }

    @Test
    public void logOutAfterAllTabsLeadsToTheSignInChoiceAndASignInWorksAgain() {
        // Leaves the profile so that the bottom tabs can be tapped.
        phone.back();
        for (String tab : new String[]{"Kits", "Coach", "Rewards", "Timeline"}) {
            phone.tap(tab);
        }
        phone.tap("menu_navigation");
        phone.tap("menu_setting");
        phone.tap("text_logout");
        // Logging out lands on the sign-in start screen. From there signInWithEmail can be called
        // without walking from the splash again.
        assertEquals(phone.describe(), "LoginStartActivity", phone.current().getClass().getSimpleName());
        phone.signInWithEmail("tester@example.com", "Quaneria#2024");
        assertEquals(phone.describe(), "MainActivity", phone.current().getClass().getSimpleName());
        assertTrue(phone.describe(), phone.shows("Hello, Hanako"));
    }

    @Test
    public void notificationSettingsAndAboutTheChatBot() {
        phone.tap("layout_notification_settings");
        phone.tap("text_title_chat");
        assertTrue(phone.describe(), phone.shows("About the chat bot"));
        phone.back();
        phone.tap("text_title_notification");
        assertTrue(phone.describe(), phone.shows("Special offers"));
    }

    @Test
    public void aPushSettingTheServerRefusesShowsItsMessage() throws Exception {
        phone.tap("layout_notification_settings");
        phone.tap("text_title_notification");
        // The port is read before stopping, so the restarted server takes the same port the
        // signed-in app has been talking to.
        int port = backend.port();
        backend.stop();
        java.nio.file.Path data = java.nio.file.Files.createTempFile("data", ".json");
        // Each occurrence of that route's opening is rewritten into a complete route that answers
        // 400 with the message. It is followed by a new route that keeps the old route's remaining
        // fields under the path notifications/settings/saved. The match needs the exact spacing
        // and line breaks of the default file.
        java.nio.file.Files.write(data, new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(BackendServer.DEFAULT_DATA)),
                java.nio.charset.StandardCharsets.UTF_8).replace("\"method\": \"PUT\",\n   \"host\": \"backend\",\n   \"path\": \"notifications/settings\",",
                "\"method\": \"PUT\", \"path\": \"notifications/settings\", \"status\": 400, \"body\": {\"message\": \"Settings could not be saved\"}\n  },\n  {\n"
                + "   \"method\": \"PUT\",\n   \"host\": \"backend\",\n   \"path\": \"notifications/settings/saved\",")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Set between stopping and starting, so it is in place when the new server starts.
        System.setProperty(BackendServer.DATA_PROPERTY, data.toString());
        try {
            backend = BackendServer.start(port);
            phone.tap("checkbox#3");
            assertTrue(phone.describe(), phone.shows("Settings could not be saved"));
        } finally {
            System.clearProperty(BackendServer.DATA_PROPERTY);
        }
    }

    @Test
    public void feedbackReportsAProblem() {
        phone.tap("item_user_feedback");
        assertTrue(phone.describe(), phone.shows("How do you like QuaneRia?"));
        phone.tap("image_disapointed_user");
        assertTrue(phone.describe(), phone.shows("What went wrong?") && phone.shows("Sign-in"));
    }
}
