/*
 * Checks the report screens of analysed kits: the personality test and its chart, the genetic
 * results filtered by category, and the Diet, Skin and Sports reports with their advice and PDF
 * viewer. Before each test, skinAndSportsAnalysed writes a copy of the default backend data in
 * which Skin and Sports are analysed and Skin is unlocked, then points the data property at that
 * copy. The backend is then started, and the property is cleared whether or not the start
 * succeeds. The user signs in by email, and kits are opened from the My kits list by their
 * position.
 */
package jp.quaneria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import backend.BackendServer;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import host.AppDriver;
import jp.quaneria.ui.splash.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J32-J34: the Myself, Diet, Skin and Sports reports, opened from the Kits tab. */
@RunWith(RobolectricTestRunner.class)
public class ReportsJobsTest {
    private BackendServer backend;
    protected final AppDriver phone = new AppDriver();

    @Before
    public void signIn() throws Exception {
        // This must run before BackendServer.start, since it sets the data property that the start
        // is meant to serve.
        skinAndSportsAnalysed();
        try {
            backend = BackendServer.start(0);
        } finally {
            // The property is cleared even if the start throws, so the edited data does not reach
            // backends started later.
            System.clearProperty(BackendServer.DATA_PROPERTY);
        }
        phone.walkToSignInChoice(SplashActivity.class);
        phone.signInWithEmail("tester@example.com", "Quaneria#2024");
        phone.tap("Got it");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    protected void openKit(String title) {
        phone.tap("Kits");
        phone.tap("My kits");
        // My kits: Genesis, Myself, Diet, Skin, Sports, Generations.
        phone.tapItem("recycler_view_my_kits", java.util.Arrays.asList("Genesis 2.0", "Myself 2.0", "Diet").indexOf(title));
    }

    /** Checks an option on the question page shown, then taps Next and lets the answer's timer run. */
    private void answerShownQuestion(String option) {
        phone.tap(option);
        phone.tap("button_personality_test_next");
        try {
            // Real time has to pass here so that the timer which moves to the next question can
            // fire, and only then is the driver settled.
            Thread.sleep(900);
        } catch (InterruptedException e) {
            // The method cannot throw the checked exception, so it sets the interrupt flag again
            // instead of losing it.
            Thread.currentThread().interrupt();
        }
        phone.settle();
    }

    @Test
    public void personalityTestIsAnsweredAndItsResultCharted() {
        openKit("Myself 2.0");
        phone.tap("layout_image_self_analysis");
        assertTrue(phone.describe(), phone.shows("Self-analysis result") && phone.find("chart") != null);
        phone.tap("text_openness_cultural");
        // Tapping a trait opens its description with its score, here 25.
        assertTrue(phone.describe(), phone.shows("Curiosity about new ideas and experiences.") && phone.shows("25"));
        phone.back();
        // Retaking starts from an intro screen, and its button_continue leads to the questions.
        phone.tap("button_retake_survey");
        phone.tap("button_continue");
        // Five pages are answered with Agree, each followed by Next and the wait.
        for (int i = 0; i < 5; i++) {
            answerShownQuestion("Agree");
        }
        // The completed screen comes only once the answers are posted.
        assertTrue(phone.describe(), phone.find("button_result") != null);
        phone.tap("button_result");
        assertTrue(phone.describe(), phone.shows("Self-analysis result"));
    }

    @Test
    public void geneticResultsAreFilteredByCategoryAndOpenTheirReport() {
        openKit("Myself 2.0");
        phone.tap("layout_image_genetic_test");
        assertTrue(phone.describe(), phone.shows("Curiosity") && phone.shows("Memory"));
        phone.tap("menu_categories_filter");
        // The Talents filter keeps Memory and drops Curiosity.
        phone.tap("Talents");
        assertTrue(phone.describe(), phone.shows("Memory") && !phone.shows("Curiosity"));
        phone.tap("Memory");
        assertTrue(phone.describe(), phone.shows("Your result") && phone.shows("Population distribution")
                && phone.shows("GENE33"));
    }

    @Test
    public void dietSkinAndSportsReportsOpenTheirAdviceAndPdfs() {
        openKit("Diet");
        assertTrue(phone.describe(), phone.shows("Diet report") && phone.shows("Pear"));
        phone.tap("button_read_detail");
        assertEquals(phone.describe(), "PDFViewerActivity", phone.current().getClass().getSimpleName());
        Intent pdf = phone.current().getIntent();
        // The viewer gets the PDF's address in the url extra, and only the file name's ending is
        // checked: it names the diet report and the Pear type.
        assertTrue(pdf.getStringExtra("url"), pdf.getStringExtra("url").endsWith("_diet_characteristic_pear.pdf"));
        // The viewer downloads the report from the backend and shows its first page of three.
        PDFView report = (PDFView) phone.find("pdf_view");
        assertEquals(phone.describe(), 3, report.getPageCount());
        // Both the page indicator and the view's content description must name page 1 of 3.
        assertTrue(phone.describe(), phone.shows("1 / 3")
                && report.getContentDescription().toString().startsWith("Diet report: characteristic_pear - page 1 of 3"));
        phone.back();
        phone.tap("layout_advice");
        phone.tap("image_eating_rules");
        assertTrue(phone.current().getIntent().getStringExtra("url").endsWith("_diet_eating_rule_pear.pdf"));
        // These three backs go from the eating rules PDF to the advice screen, then to the Diet
        // report and then to My kits, where the next tile is tapped.
        phone.back();
        phone.back();
        phone.back();
        // My kits: Genesis, Myself, Diet, Skin, Sports, Generations.
        phone.tapItem("recycler_view_my_kits", 3);
        assertTrue(phone.describe(), phone.shows("Skin report") && phone.shows("Type ii") && phone.shows("Wrinkles easy to form")
                && phone.shows("Spots normal") && phone.shows("Antioxidant ability weak"));
        phone.tap("button_read_detail");
        assertEquals(phone.describe(), "PDFViewerActivity", phone.current().getClass().getSimpleName());
        assertTrue(phone.current().getIntent().getStringExtra("url"),
                phone.current().getIntent().getStringExtra("url").endsWith("_skin_results_DI_CC_AA.pdf"));
        phone.back();
        phone.back();
        // Two backs from the Skin PDF return to My kits, where index 4 is Sports.
        phone.tapItem("recycler_view_my_kits", 4);
        assertTrue(phone.describe(), phone.shows("Sports report") && phone.shows("Gene type xx")
                && phone.shows("Sport type image caption endurance xx"));
        // For Sports, the advice opens the PDF viewer directly, and the advice file is named after
        // the gene type.
        phone.tap("layout_advice");
        assertEquals(phone.describe(), "PDFViewerActivity", phone.current().getClass().getSimpleName());
        assertTrue(phone.current().getIntent().getStringExtra("url"),
                phone.current().getIntent().getStringExtra("url").endsWith("_sports_advice_XX.pdf"));
    }

    /**
     * Has the backend serve data in which the tester's Skin and Sports kits are analysed too, as Diet is (the data
     * file keeps Sports being analysed and Skin on sale, for the Kits tab's jobs).
     */
    private void skinAndSportsAnalysed() throws Exception {
        // The default data is parsed as JSON so that kits can be changed field by field instead of
        // by text replacement.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(BackendServer.DEFAULT_DATA)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement route : data.getAsJsonArray("routes")) {
            String path = route.getAsJsonObject().get("path").getAsString();
            // In dna/products, the SKIN and SPORTS entries get the state value and the
            // test_finished_at field that the analysed kits carry.
            if (path.equals("dna/products")) {
                for (JsonElement kit : route.getAsJsonObject().getAsJsonObject("body").getAsJsonArray("data")) {
                    String code = kit.getAsJsonObject().get("product_code").getAsString();
                    if (code.equals("SKIN") || code.equals("SPORTS")) {
                        kit.getAsJsonObject().addProperty("state", 15);
                        kit.getAsJsonObject().addProperty("test_finished_at", "2024-02-01");
                    }
                }
            } else if (path.equals("purchase/list")) {
                JsonObject skin = route.getAsJsonObject().getAsJsonObject("body").getAsJsonObject("data")
                        .getAsJsonObject("product_list").getAsJsonObject("SKIN");
                // In purchase/list, SKIN becomes un_locked and its sales_item is set to JSON null.
                skin.addProperty("status", "un_locked");
                skin.add("sales_item", JsonNull.INSTANCE);
            }
        }
        // The edited data goes to a new temporary file, so the default file stays as the other job
        // classes read it.
        Path file = Files.createTempFile("data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // The property stays set until signIn clears it after the start.
        System.setProperty(BackendServer.DATA_PROPERTY, file.toString());
    }
}
