/*
 * Signs in against a fresh backend before each test. openGenerations then writes the onboarding
 * and feedback preference values and walks from the Kits tab to the Generations row of My kits.
 * The tests cover the onboarding and dashboard with its others sheet, an ethnicity's details, the
 * maternal and paternal migration, sharing and the feedback prompt. They assert on shown text,
 * recorded intents and the reports the backend keeps. The preferences are written before the first
 * tap, so they are already stored when the kit opens.
 */
package jp.quaneria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;
import backend.BackendServer;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.AppDriver;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import jp.quaneria.ui.splash.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J27-J31: the Generations kit, from the Kits tab. */
@RunWith(RobolectricTestRunner.class)
public class GenerationsJobsTest {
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

    /** The Generations kit of the Kits tab; past its onboarding when the user has done it before. */
    private void openGenerations(boolean onboarded, int feedbackFlags) {
        Application app = RuntimeEnvironment.getApplication();
        // Both values go in one commit. onboarded false brings the welcome pages first, and
        // feedbackFlags is stored as the given int: the tests pass 0, or 3 where both screens
        // count as seen.
        app.getSharedPreferences(app.getString(jp.quaneria.R.string.preference_file_key), 0).edit()
                .putBoolean("isGenerationsOnboarding", onboarded)
                .putInt("generationsFeedbackAvailability", feedbackFlags).commit();
        phone.tap("Got it");
        phone.tap("kits");
        phone.tap("My kits");
        // Index 4 is the fifth row of the My kits list, which these tests open as the Generations
        // kit.
        phone.tapItem("recycler_view_my_kits", 4);
    }

    @Test
    public void j27TheDashboardListsTheEthnicitiesAfterTheOnboarding() {
        openGenerations(false, 0);
        assertTrue(phone.describe(), phone.shows("Welcome to Generations"));
        phone.tap("button_next");
        assertTrue(phone.describe(), phone.shows("Your ethnicities are listed from the largest share."));
        phone.tap("button_next");
        // Four taps on button_next in all pass the onboarding pages before "Access my results"
        // appears.
        phone.tap("button_next");
        phone.tap("button_next");
        phone.tap("Access my results");
        // Largest share first; the rest (and the unassigned share) wait in the bottom sheet.
        assertTrue(phone.describe(), phone.shows("Japanese") && phone.shows("88") && phone.shows("Ryukyuan"));
        // "+2 others" means two ethnicities are left off the dashboard, and Mongolian is one of
        // them.
        assertTrue(phone.describe(), !phone.shows("Mongolian") && phone.shows("+2 others"));
        // The rows' rings are drawn once the dashboard's ring has been drawn, on the first result.
        assertEquals(88.2, ((CircularProgressIndicator) phone.find("progress_bar")).getProgress(), 0.001);
        phone.tap("updated_on");
        assertTrue(phone.describe(), phone.shows("Your ancestry results are updated as the reference populations grow."));
        phone.back();
        phone.tap("+2 others");
        // The sheet peeks at half the screen; a finger drags the list up to see the rest.
        phone.swipe("recycler_view_list", "up");
        assertTrue(phone.describe(), phone.shows("Mongolian") && phone.shows("Unassigned"));
        phone.tap("Unassigned");
        assertTrue(phone.describe(), phone.shows("Part of your DNA could not be assigned to a reference population."));
    }

    /** A turned screen makes the shown sheet anew; without its list it closes, and the dashboard stays. */
    @Test
    public void theOthersSheetClosesWhenTheScreenTurns() {
        openGenerations(true, 0);
        phone.tap("+2 others");
        assertTrue(phone.describe(), phone.shows("Mongolian"));
        phone.current().recreate();
        // settle runs before the check, so the rebuilt screen, not the one before recreate, is
        // what gets asserted on.
        phone.settle();
        assertTrue(phone.describe(), phone.shows("Japanese") && !phone.shows("Mongolian"));
    }

    @Test
    public void j28AnEthnicityShowsItsDetailsRegionAndReferences() {
        openGenerations(true, 0);
        phone.tap("Korean");
        assertTrue(phone.describe(), phone.shows("People of Korean ancestry have lived in the Korean peninsula"));
        // "Learn more" in the estimate's sentence opens the composition screen.
        TextView estimate = (TextView) phone.find("progress_description");
        assertTrue(phone.describe(), estimate.getText().toString().startsWith("Your estimate is 7%, in a range from 3% to 11%."));
        ((Spanned) estimate.getText()).getSpans(0, estimate.length(), ClickableSpan.class)[0].onClick(estimate);
        phone.settle();
        assertTrue(phone.describe(), phone.shows("Your ethnicity composition is estimated from your DNA"));
        phone.back();
        phone.tapItem("recycler_view_fun_facts", 0);
        assertTrue(phone.describe(), phone.shows("Rice farming reached the Korean peninsula more than 2,000 years ago."));
        phone.back();
        phone.tap("linear_ethnicity_details_bottom");
        assertTrue(phone.describe(), phone.shows("Population structure of East Asians. Nature. 2017."));
        phone.back();
        phone.tap("button_continue");
        assertTrue(phone.describe(), phone.shows("Most people with Korean ancestry live here today."));
    }

    @Test
    public void j29TheMaternalMigrationOpensItsMapAndReferences() {
        openGenerations(true, 0);
        // button_continue from the dashboard leads to the migration screen, where the maternal
        // haplogroup is shown first.
        phone.tap("button_continue");
        assertTrue(phone.describe(), phone.shows("your maternal haplogroup is D4a"));
        phone.tap("migration_maternal_explore");
        // The steps and the references come from the migration data, with or without a map view.
        assertTrue(phone.describe(), phone.shows("M - South Asia") && phone.shows("60,000 - 50,000 YEARS AGO"));
        // The sheet rests at its anchor; a finger drags its content up to reach the references.
        phone.swipe("text_introduction", "up");
        phone.tap("reference_container");
        assertTrue(phone.describe(), phone.shows("Sources for the maternal lineage."));
    }

    @Test
    public void j29TheUserWithoutAPaternalLineSeesThePaternalTabsEmptyState() {
        openGenerations(true, 0);
        phone.tap("button_continue");
        // The Paternal tab is opened by its label; this user has no paternal line, so it shows the
        // empty state.
        phone.tap("Paternal");
        assertTrue(phone.describe(), phone.shows("A paternal lineage is traced only from a Y chromosome."));
    }

    @Test
    public void j30SharingTheResultsHandsOutAPictureOfThem() {
        openGenerations(true, 0);
        phone.tap("Share");
        assertTrue(phone.describe(), phone.shows("Uniquely me"));
        phone.tap("btn_share");
        // The last recorded intent is taken because the share is the latest one the app handed out
        // in this test.
        Intent chooser = phone.handedOut.get(phone.handedOut.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT; the text and the picture's
        // stream are read from that inner intent.
        Intent sharing = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("This is my ancestry.", sharing.getStringExtra(Intent.EXTRA_TEXT));
        Uri picture = sharing.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(picture);
        // The picture URI must come from the app's file provider authority, not some other source.
        assertEquals("jp.quaneria.fileprovider", picture.getAuthority());
    }

    @Test
    public void j31TheFeedbackPromptLeadsToTheStoreOrToAReport() {
        // Both the details and the migration were seen: the prompt shows on the dashboard.
        openGenerations(true, 3);
        assertTrue(phone.describe(), phone.shows("Do you enjoy Generations?"));
        phone.tap("Later");
        phone.tap("button_submit");
        assertTrue(phone.describe(), phone.handedOut.get(phone.handedOut.size() - 1).getDataString().startsWith("market://details"));
    }

    @Test
    public void j31ReportingAProblemSendsItToTheFeedbackDesk() throws Exception {
        openGenerations(true, 3);
        phone.tap("I like it");
        phone.type("edittext_reportproblem", "The map stays blank.");
        phone.tap("button_submit");
        // What the backend replacement received (GET feedback lists the reports it keeps).
        HttpURLConnection sent = (HttpURLConnection) new URL(System.getProperty("quaneria.url.backend") + "feedback").openConnection();
        // The request carries the signed-in user's ID token from AWSMobileClient as a bearer
        // token.
        sent.setRequestProperty("Authorization", "Bearer " + AWSMobileClient.getInstance().getTokens().getIdToken().getTokenString());
        JsonObject report;
        try (Reader body = new InputStreamReader(sent.getInputStream(), StandardCharsets.UTF_8)) {
            // The first element of the response's data array is taken as the report just sent. The
            // try-with-resources closes the reader even if parsing fails.
            report = JsonParser.parseReader(body).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        }
        // topics names the kit the report came from, and comment holds the typed text unchanged.
        assertEquals("Generations", report.get("topics").getAsString());
        assertEquals("The map stays blank.", report.get("comment").getAsString());
    }
}
