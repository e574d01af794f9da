/*
 * Drives the Rewards tab end to end through a simulated phone against a local BackendServer:
 * joining the program, answering surveys, reading the histories and redeeming points. Each test
 * first calls signIn, which starts the server and walks the app from its splash screen to the main
 * screen. The tests then tap through screens by text or view id and check what is shown, passing
 * phone.describe() as the failure message. The first test swaps in an edited data file through a
 * system property, and stopBackend clears that property so later tests see the default data.
 */
package jp.quaneria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import backend.BackendServer;
import host.AppDriver;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import jp.quaneria.R;
import jp.quaneria.ui.splash.SplashActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J44-J47: the Rewards tab, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobsTest {
    private BackendServer backend;
    private final AppDriver phone = new AppDriver();

    /**
     * The server is started before the app is walked to sign-in. The final tap dismisses the Got
     * it prompt that appears once the user is signed in.
     */
    private void signIn() throws Exception {
        backend = BackendServer.start(0);
        phone.walkToSignInChoice(SplashActivity.class);
        phone.signInWithEmail("tester@example.com", "Quaneria#2024");
        phone.tap("Got it");
    }

    @After
    public void stopBackend() {
        // Clearing the property here, rather than in the test, also covers a test that fails after
        // setting it.
        backend.stop();
        System.clearProperty(BackendServer.DATA_PROPERTY);
    }

    @Test
    public void aNewMemberOptsInThroughTheOnboardingAndReachesTheSurveys() throws Exception {
        // The tester has not joined the reward program yet.
        Path data = Files.createTempFile("data", ".json");
        // Only the exact text, trailing comma included, is swapped, so the rest of the default
        // data stays as it is.
        Files.write(data, new String(Files.readAllBytes(Paths.get(BackendServer.DEFAULT_DATA)), StandardCharsets.UTF_8)
                .replace("\"participation\": true,", "\"participation\": false,").getBytes(StandardCharsets.UTF_8));
        // Set before signIn, which is where the backend is started.
        System.setProperty(BackendServer.DATA_PROPERTY, data.toString());
        signIn();
        phone.tap("Rewards");
        phone.tap("Get started");
        phone.tap("Join the program");
        phone.tap("check_register");
        phone.tap("Register");
        assertTrue(phone.describe(), phone.shows("You are registered"));
        phone.tap("button_next");
        assertTrue(phone.describe(), phone.shows("Lifestyle survey 2024"));
        // Each survey's last day shows in the app's date format, as the point history shows its dates.
        org.joda.time.DateTime lastDay = org.joda.time.DateTime.now().plusDays(60);
        assertTrue(phone.describe(), phone.shows("Available until " + android.text.format.DateFormat.getDateFormat(phone.current()).format(lastDay.toDate())));
        Application app = RuntimeEnvironment.getApplication();
        // Finishing the onboarding stores this flag in the app's preference file. The start view
        // model reads the flag to send the tab straight to the surveys.
        assertTrue(app.getSharedPreferences(app.getString(R.string.preference_file_key), 0)
                .getBoolean("isGeneRewardCompleted", false));
    }

    @Test
    public void answerASurveyAndThePointsGrow() throws Exception {
        signIn();
        phone.tap("Rewards");
        // Starting balance from the default data; the survey below adds to it.
        assertTrue(phone.describe(), phone.shows("1,250"));
        phone.tap("Work and life");
        phone.tap("Continue");
        phone.tap("From home");
        phone.tap("Next");
        phone.settle();
        phone.type("search_view_container", "eng");
        phone.tap("Software engineer");
        phone.tap("Finish");
        phone.settle();
        assertTrue(phone.describe(), phone.shows("100 / 100"));
        phone.tap("image_survey_completed");
        // 1,350 is the 1,250 shown at the start plus 100, the total shown as 100 / 100 above.
        assertTrue(phone.describe(), phone.shows("1,350"));
    }

    @Test
    public void aDropdownAnswerCompletesTheSurvey() throws Exception {
        signIn();
        phone.tap("Rewards");
        phone.tap("Lifestyle survey 2024");
        phone.tap("Continue");
        phone.tap("None");
        phone.tap("Next");
        phone.tap("Coffee");
        phone.tap("Next");
        phone.type("spinner", "6-7");
        phone.tap("Finish");
        assertTrue(phone.describe(), phone.shows("Survey completed") && phone.shows("200 / 200"));
    }

    @Test
    public void pointAndQuestionnaireHistoriesListWhatWasEarned() throws Exception {
        signIn();
        phone.tap("Rewards");
        phone.tap("menu_more");
        phone.tap("Point history");
        assertTrue(phone.describe(), phone.shows("Sleep habits survey") && phone.shows("Rakuten Points"));
        // Returns to the Rewards screen so the menu can be opened again for the second history.
        phone.back();
        phone.tap("menu_more");
        phone.tap("Questionnaire history");
        assertTrue(phone.describe(), phone.shows("Thank you for answering."));
    }

    @Test
    public void redeemPointsAndThePointsShrink() throws Exception {
        signIn();
        phone.tap("Rewards");
        phone.tap("Redeem points");
        phone.tap("Rakuten Points");
        assertTrue(phone.describe(), phone.shows("How to redeem"));
        phone.tap("Next");
        assertTrue(phone.describe(), phone.shows("tester@example.com"));
        phone.tap("Next");
        phone.tap("filled_exposed_dropdown");
        // The first choice of the shown quantities' menu.
        phone.tap("500 points");
        phone.tap("Next");
        phone.tap("Confirm");
        assertTrue(phone.describe(), phone.shows("Your Rakuten serial code has been sent"));
        phone.tap("Done");
        // 750 is the starting 1,250 less the 500 points redeemed.
        assertTrue(phone.describe(), phone.shows("750"));
        // After Done the app is back on its main activity, not left in the redemption screens.
        assertEquals("MainActivity", phone.current().getClass().getSimpleName());
    }
}
