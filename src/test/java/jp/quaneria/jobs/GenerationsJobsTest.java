package jp.quaneria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import backend.BackendServer;
import host.AppDriver;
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
        app.getSharedPreferences(app.getString(jp.quaneria.R.string.preference_file_key), 0).edit()
                .putBoolean("isGenerationsOnboarding", onboarded)
                .putInt("generationsFeedbackAvailability", feedbackFlags).commit();
        phone.tap("Got it");
        phone.tap("kits");
        phone.tap("My kits");
        phone.tapItem("recycler_view_my_kits", 4);
    }

    @Test
    public void j27TheDashboardListsTheEthnicitiesAfterTheOnboarding() {
        openGenerations(false, 0);
        assertTrue(phone.describe(), phone.shows("Welcome to Generations"));
        phone.tap("button_next");
        assertTrue(phone.describe(), phone.shows("Your ethnicities are listed from the largest share."));
        phone.tap("button_next");
        phone.tap("button_next");
        phone.tap("button_next");
        phone.tap("Access my results");
        // Largest share first; the rest (and the unassigned share) wait in the bottom sheet.
        assertTrue(phone.describe(), phone.shows("Japanese") && phone.shows("88") && phone.shows("Ryukyuan"));
        assertTrue(phone.describe(), !phone.shows("Mongolian") && phone.shows("+2 others"));
        phone.tap("+2 others");
        assertTrue(phone.describe(), phone.shows("Mongolian") && phone.shows("Unassigned"));
    }

    @Test
    public void j28AnEthnicityShowsItsDetailsRegionAndReferences() {
        openGenerations(true, 0);
        phone.tap("Korean");
        assertTrue(phone.describe(), phone.shows("People of Korean ancestry have lived in the Korean peninsula"));
        phone.tap("linear_ethnicity_details_bottom");
        assertTrue(phone.describe(), phone.shows("Population structure of East Asians. Nature. 2017."));
        phone.back();
        phone.tap("button_continue");
        assertTrue(phone.describe(), phone.shows("Most people with Korean ancestry live here today."));
    }

    @Test
    public void j29TheMaternalMigrationOpensItsMapAndReferences() {
        openGenerations(true, 0);
        phone.tap("button_continue");
        assertTrue(phone.describe(), phone.shows("your maternal haplogroup is D4a"));
        phone.tap("migration_maternal_explore");
        // The steps and the references come from the migration data, with or without a map view.
        assertTrue(phone.describe(), phone.shows("M - South Asia") && phone.shows("60,000 - 50,000 YEARS AGO"));
        phone.tap("reference_container");
        assertTrue(phone.describe(), phone.shows("Sources for the maternal lineage."));
    }

    @Test
    public void j30SharingTheResultsHandsOutAPictureOfThem() {
        openGenerations(true, 0);
        phone.tap("Share");
        assertTrue(phone.describe(), phone.shows("Uniquely me"));
        phone.tap("btn_share");
        Intent chooser = phone.handedOut.get(phone.handedOut.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sharing = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("This is my ancestry.", sharing.getStringExtra(Intent.EXTRA_TEXT));
        Uri picture = sharing.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(picture);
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
}
