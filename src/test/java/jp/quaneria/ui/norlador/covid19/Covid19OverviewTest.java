/*
 * Checks what a tap on the COVID-19 report card opens, depending on the report's purchase status
 * and its entries, against a local BackendServer. Each test signs in from the splash screen.
 * serveReport then rewrites the report route in the default data and restarts the server on the
 * same port. openOverviewAndTapTheReport opens the overview through a deep link on MainActivity
 * and taps the card. The cases cover an unlocked report with and without entries, a near-miss
 * status, a pending purchase, and a locked report whose purchase the store leaves unpaid.
 */
package jp.quaneria.ui.norlador.covid19;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import backend.BackendServer;
import host.AppDriver;
import jp.quaneria.ui.main.MainActivity;
import jp.quaneria.ui.splash.SplashActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What a tap on the overview's report card opens, by the report's purchase status and its entries. */
@RunWith(RobolectricTestRunner.class)
public class Covid19OverviewTest {
    private BackendServer backend;
    private final AppDriver phone = new AppDriver();

    @After
    public void stopBackend() {
        // The data property is cleared so the edited file does not reach later tests.
        System.clearProperty(BackendServer.DATA_PROPERTY);
        backend.stop();
    }

    @Test
    public void onlyAnUnlockedReportWithEntriesOpensTheMainReport() throws Exception {
        backend = BackendServer.start(0);
        phone.walkToSignInChoice(SplashActivity.class);
        phone.signInWithEmail("tester@example.com", "Quaneria#2024");

        // Unlocked, but no COVID-19 entries: nothing to show.
        serveReport("un_lock", true);
        openOverviewAndTapTheReport();
        assertTrue(phone.describe(), phone.shows("Report not available"));

        // "un_locked" is not the report's unlocked state ("un_lock").
        serveReport("un_locked", false);
        openOverviewAndTapTheReport();
        assertTrue(phone.describe(), phone.shows("Report not available"));

        // Pending: the card says so, and a tap stays on the overview.
        serveReport("pending", false);
        openOverviewAndTapTheReport();
        assertTrue(phone.describe(), phone.shows("Purchase pending") && phone.shows("Your genetic score"));
        assertFalse(phone.describe(), phone.shows("Report not available"));

        // The score card leads nowhere either until the report is unlocked.
        phone.tap("card_covid_19_score");
        assertTrue(phone.describe(), phone.shows("Your genetic score"));

        // Only now, unlocked and with its entries kept, does the tap open the main report.
        serveReport("un_lock", false);
        openOverviewAndTapTheReport();
        assertTrue(phone.describe(), phone.shows("Learn from your genetics"));
    }

    @Test
    public void aLockedReportOpensItsPurchaseWhichTheUnpaidStoreLeavesLocked() throws Exception {
        backend = BackendServer.start(0);
        phone.walkToSignInChoice(SplashActivity.class);
        phone.signInWithEmail("tester@example.com", "Quaneria#2024");
        serveReport("locked", false);

        openOverviewAndTapTheReport();
        assertTrue(phone.describe(), phone.shows("Buy now"));
        // The store answers unpaid: the flow ends cancelled, nothing is validated or unlocked.
        phone.tap("Buy now");
        assertTrue(phone.describe(), phone.shows("Buy now"));
        openOverviewAndTapTheReport();
        assertTrue(phone.describe(), phone.shows("Buy now"));
    }

    /** Restarts the backend on its port with the report's status set, and its entries emptied if asked. */
    private void serveReport(String status, boolean noEntries) throws Exception {
        // Always starts from the default file, so a call with noEntries false brings the entries
        // back after an earlier call emptied them.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(BackendServer.DEFAULT_DATA)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement route : data.getAsJsonArray("routes")) {
            JsonObject r = route.getAsJsonObject();
            // The has check skips routes that have no path; every route with exactly this path is
            // edited.
            if (r.has("path") && r.get("path").getAsString().equals("dna/products/GE2.0/categories/special.first_Apr_2021")) {
                JsonObject report = r.getAsJsonObject("body").getAsJsonObject("data");
                report.getAsJsonObject("purchase").addProperty("status", status);
                if (noEntries) {
                    // Replaces the entries with an empty array rather than removing the key.
                    report.add("covid-19_and_genetics", new JsonArray());
                }
            }
        }
        Path file = Files.createTempFile("covid19", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(BackendServer.DATA_PROPERTY, file.toString());
        // The port is kept, and the old server is stopped before the new one starts on it, so the
        // signed-in app reaches the edited data.
        int port = backend.port();
        backend.stop();
        backend = BackendServer.start(port);
    }

    private void openOverviewAndTapTheReport() {
        // The deep link is started from the current activity, which must be MainActivity; settle
        // lets the overview open before the card is tapped.
        Activity main = phone.current();
        assertEquals(phone.describe(), "MainActivity", main.getClass().getSimpleName());
        main.startActivity(new Intent(main, MainActivity.class).setData(Uri.parse("sampleapp://dna/ge2.0/covid19?unitId=1022")));
        phone.settle();
        phone.tap("card_covid_19_main");
    }
}
