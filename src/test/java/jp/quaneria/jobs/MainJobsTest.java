/*
 * Signs a user in by email before each test, against a backend started fresh for it, and then
 * checks what the main screen shows and where its taps, in-page links, chat and pushes lead. Most
 * checks look at the simple class name of the activity in front or at text on screen. Some tests
 * change the session or the backend first: the stored tokens are replaced, the backend is stopped,
 * or it is restarted on its old port with edited data.
 */
package jp.quaneria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import host.AppDriver;
import jp.quaneria.ui.splash.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1 signed in, J9, J13-J18: the main screen and what it opens, and the session around it. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    private BackendServer backend;
    private final AppDriver phone = new AppDriver();

    @Before
    public void signIn() throws Exception {
        backend = BackendServer.start(0);
        phone.walkToSignInChoice(SplashActivity.class);
        // Unlike the other job classes, signIn stops before the Got it tap, so
        // mainScreenStartsOnTheTimelineTab sees the screen as sign-in leaves it and the tests that
        // go further tap Got it themselves.
        phone.signInWithEmail("tester@example.com", "Quaneria#2024");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void mainScreenStartsOnTheTimelineTab() {
        assertEquals("MainActivity", phone.current().getClass().getSimpleName());
        assertTrue(phone.describe(), phone.shows("Timeline") && phone.shows("Rewards"));
        assertTrue(phone.describe(), phone.shows("Hello, Hanako"));
    }

    @Test
    public void timelineItemOpensItsDetail() {
        phone.tap("Got it");
        assertTrue(phone.describe(), phone.shows("Recommended for you"));
        phone.tap("Five foods that help you sleep");
        assertEquals(phone.describe(), "TimelineDetailActivity", phone.current().getClass().getSimpleName());
        // The article's web view is checked through describe()'s text, which must name a web page
        // whose address ends in the article's path.
        assertTrue(phone.describe(), phone.describe().contains("web page ") && phone.describe().contains("/articles/501_en.html (webview)"));
        // The article's links to a survey and to the reward settings open them in the app.
        phone.link("quaneria://reward/survey?survey_name=lifestyle_2024");
        assertTrue(phone.describe(), phone.shows("Tell us about your daily routine."));
        // back leaves the survey for the article, where the second link is followed.
        phone.back();
        phone.link("quaneria://reward/settings");
        assertTrue(phone.describe(), phone.shows("Allow use for other research"));
    }

    @Test
    public void adamButtonOpensTheChatBot() {
        phone.tap("Got it");
        phone.tap("image_adam");
        assertEquals(phone.describe(), "AdamChatBotActivity", phone.current().getClass().getSimpleName());
        assertTrue(phone.describe(), phone.shows("Good morning, Hanako!"));
    }

    @Test
    public void theChatsResultCardOpensTheResultAndTheChatGoesOn() {
        phone.tap("Got it");
        phone.tap("image_adam");
        // Each message is typed into the chat box and then sent; the My results card is tapped
        // after the first reply.
        phone.type("edittext_chatbox", "hello");
        phone.tap("button_chatbox_send");
        phone.tap("My results");
        assertTrue(phone.describe(), phone.shows("Your result") && phone.shows("Type 2 diabetes"));
        // back from the result must return to the same chat, since the next message goes into its
        // chat box.
        phone.back();
        phone.type("edittext_chatbox", "my points");
        phone.tap("button_chatbox_send");
        assertTrue(phone.describe(), phone.shows("1,250"));
    }

    @Test
    public void aChatImageOpensInTheImageViewer() {
        phone.tap("Got it");
        phone.tap("image_adam");
        phone.type("edittext_chatbox", "How did I sleep?");
        phone.tap("button_chatbox_send");
        phone.tap("image_view");
        assertEquals(phone.describe(), "ImageViewActivity", phone.current().getClass().getSimpleName());
        // The image must show in a PhotoView, the photoview library's zoomable view.
        assertTrue(phone.describe(), phone.find("image_view") instanceof uk.co.senab.photoview.PhotoView);
    }

    @Test
    public void aSignedInLaunchOpensTheMainScreenOrThePushTarget() {
        // While a user is signed in, launching the splash skips the sign-in choice.
        phone.launch(SplashActivity.class);
        assertEquals(phone.describe(), "MainActivity", phone.current().getClass().getSimpleName());
        // These extras mimic a push's data: TYPE Scheme together with a URL makes the launch end
        // on that address's screen instead of the main screen.
        android.os.Bundle push = new android.os.Bundle();
        push.putString("TYPE", "Scheme");
        push.putString("URL", "quaneria://chatbot");
        phone.launch(SplashActivity.class, push);
        assertEquals(phone.describe(), "AdamChatBotActivity", phone.current().getClass().getSimpleName());
    }

    @Test
    public void aTimelinePushOpensItsOwnArticle() {
        // Two pushes carry different article addresses, and the assertion expects the second one's
        // page, so a later push must open its own URL and not the first one's.
        phone.push("TYPE=Scheme", "URL=quaneria://timeline?url=https://content.example/a.html", "title=QuaneRia");
        phone.push("TYPE=Scheme", "URL=quaneria://timeline?url=https://content.example/b.html", "title=QuaneRia");
        assertTrue(phone.tapNotification());
        assertTrue(phone.describe(), phone.describe().contains("web page https://content.example/b.html"));
    }

    @Test
    public void aWebViewPushOpensItsPageUnderItsTitle() {
        // The upper-case TITLE is what the page must show above its web content.
        phone.push("TYPE=WebView", "URL=https://content.example/news.html", "TITLE=Spring news", "title=QuaneRia");
        assertTrue(phone.tapNotification());
        assertTrue(phone.describe(), phone.describe().contains("web page https://content.example/news.html") && phone.shows("Spring news"));
    }

    @Test
    public void anExpiredSessionLeadsBackToTheSignInChoice() {
        // The servers no longer take the session's tokens, nor renew them.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Mode 0 is Context.MODE_PRIVATE, and commit() writes synchronously, so both tokens are
        // stored before the launch reads them.
        app.getSharedPreferences(app.getString(jp.quaneria.R.string.preference_file_key), 0).edit()
                .putString("idToken", "expired").putString("refreshToken", "expired").commit();
        phone.launch(SplashActivity.class);
        // The servers neither accept nor renew these tokens, so the launch ends on the sign-in
        // choice instead of the main screen.
        assertEquals(phone.describe(), "LoginStartActivity", phone.current().getClass().getSimpleName());
    }

    @Test
    public void theProfileShowsTheStoredAttributes() {
        phone.tap("Got it");
        phone.tap("menu_navigation");
        assertTrue(phone.describe(), phone.shows("Hanako"));
    }

    @Test
    public void aPushMessageShowsAnInAppMessageWhoseButtonOpensItsPage() {
        // An InAppMessage push shows its TITLE and a button labelled with BUTTON_LABEL once the
        // notification is tapped.
        phone.push("TYPE=InAppMessage", "URL=https://example.com/campaign", "TITLE=Spring campaign",
                "BUTTON_LABEL=Take a look", "title=QuaneRia");
        assertTrue(phone.tapNotification());
        assertTrue(phone.describe(), phone.shows("Spring campaign"));
        phone.tap("Take a look");
        // The button's intent leaves the app, so it is read as the last of the intents that the
        // driver recorded in handedOut.
        assertEquals("https://example.com/campaign", phone.handedOut.get(phone.handedOut.size() - 1).getDataString());
    }

    @Test
    public void aMaintenanceInTheVersionInfoShowsItsNotice() throws Exception {
        // The port is read before the stop so that the restarted server is at the same address as
        // before.
        int port = backend.port();
        backend.stop();
        java.nio.file.Path data = java.nio.file.Files.createTempFile("data", ".json");
        // The maintenance block is swapped by exact text, newlines and indentation included; if
        // the data file's text differs, replace changes nothing and the notice never shows.
        java.nio.file.Files.write(data, new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(BackendServer.DEFAULT_DATA)),
                java.nio.charset.StandardCharsets.UTF_8).replace("\"valid\": false,\n     \"start\": null,\n     \"end\": null,\n     \"message\": null",
                "\"valid\": true, \"start\": null, \"end\": null, \"message\": {\"en\": \"Down for maintenance\", \"ja\": \"-\", \"zh-Hant\": \"-\"}")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // The property is set only around the restart and cleared in finally, so backends started
        // afterwards do not get the edited file.
        System.setProperty(BackendServer.DATA_PROPERTY, data.toString());
        try {
            // The field now holds the new server, so stopBackend stops this one after the test.
            backend = BackendServer.start(port);
            phone.launch(SplashActivity.class);
            assertTrue(phone.describe(), phone.shows("Down for maintenance"));
        } finally {
            System.clearProperty(BackendServer.DATA_PROPERTY);
        }
    }

    @Test
    public void aFailedCallShowsItsErrorDialog() {
        phone.tap("Got it");
        // The backend is stopped before the feedback screen is opened, so the screen's call fails
        // and its error dialog shows.
        backend.stop();
        phone.tap("menu_navigation");
        phone.tap("item_user_feedback");
        phone.tap("image_disapointed_user");
        // Besides the dialog, the report screen's submit button must still be found.
        assertTrue(phone.describe(), phone.shows("Error") && phone.find("button_submit_report") != null);
    }

    @Test
    public void termsOpenInTheWebView() {
        phone.tap("Got it");
        // The terms are reached through the navigation menu and then the settings.
        phone.tap("menu_navigation");
        phone.tap("menu_setting");
        phone.tap("text_terms");
        assertEquals(phone.describe(), "WebViewActivity", phone.current().getClass().getSimpleName());
    }
}
