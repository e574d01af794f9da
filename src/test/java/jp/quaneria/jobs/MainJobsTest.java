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

/** J13-J18: the main screen and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    private BackendServer backend;
    private final AppDriver phone = new AppDriver();

    @Before
    public void signIn() throws Exception {
        backend = BackendServer.start(0);
        phone.walkToSignInChoice(SplashActivity.class);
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
    }

    @Test
    public void adamButtonOpensTheChatBot() {
        phone.tap("Got it");
        phone.tap("image_adam");
        assertEquals(phone.describe(), "AdamChatBotActivity", phone.current().getClass().getSimpleName());
        assertTrue(phone.describe(), phone.shows("Good morning, Hanako!"));
    }
}
