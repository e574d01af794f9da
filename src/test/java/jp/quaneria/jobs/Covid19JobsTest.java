package jp.quaneria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import host.AppDriver;
import jp.quaneria.ui.splash.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J26: the COVID-19 report, from its overview to the main report, prevention and its pages. */
@RunWith(RobolectricTestRunner.class)
public class Covid19JobsTest {
    private BackendServer backend;
    private final AppDriver phone = new AppDriver();

    @Before
    public void signIn() {
        backend = BackendServer.start(0);
        phone.walkToSignInChoice(SplashActivity.class);
        phone.signInWithEmail("tester@example.com", "Quaneria#2024");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theReportLeadsToPreventionItsCategoriesAndTheDietAndSportsPages() {
        openCovid19Overview(phone);
        assertTrue(phone.describe(), phone.shows("COVID-19 and genetics") && phone.shows("Read now"));

        phone.tap("card_covid_19_main");
        assertTrue(phone.describe(), phone.shows("Learn from your genetics"));
        phone.tap("Learn from your genetics");
        assertTrue(phone.describe(), phone.shows("Your result") && phone.shows("Severe COVID-19 tendency")
                && phone.shows("tendency is slightly low."));
        phone.back();
        phone.tap("card_covid_19_prevention");
        assertTrue(phone.describe(), phone.shows("Hereditary conditions") && phone.shows("Stomach cancer"));
        // Breast cancer's row and its result give the same level.
        assertEquals("Slightly high", ((android.widget.TextView) phone.find("text_covid_19_prevention_content_risk_level#3")).getText().toString());
        phone.tap("button_covid_19_prevention_content_read_more#3");
        assertTrue(phone.describe(), phone.shows("breast cancer is slightly high."));
        phone.back();

        // Five rows, then "See more": the whole category opens.
        scrollTo("recycler_covid_19_prevention", 6);
        phone.tap("See more");
        scrollTo("recycler_covid_19_prevention_category", 7);
        assertTrue(phone.describe(), phone.shows("Hypertension") && !phone.shows("See more"));
        phone.back();

        phone.tap("menu_info");
        assertTrue(phone.describe(), phone.shows("About this report"));
        phone.back();

        scrollTo("recycler_covid_19_prevention", 10);
        phone.tap("button_covid_19_prevention_footer_read_more");
        assertTrue(phone.describe(), phone.shows("Apple type") && phone.shows("Weight gathers around the belly."));
        phone.back();

        scrollTo("recycler_covid_19_prevention", 13);
        // The diet footer shows above the sports one: the user taps the second picture.
        phone.tap("image_covid_19_prevention_footer_of_type#2");
        assertTrue(phone.describe(), phone.shows("Balanced type") && phone.shows("Both endurance and power suit you."));
    }

    /**
     * To the COVID-19 overview as the app gets there from a Genesis category: its covid19 link,
     * handed to the main screen (the kit lists that lead to the Genesis kit are not in yet).
     */
    /** From the main screen: Kits, My kits, the Genesis kit, its disease risks, the COVID-19 row. */
    static void openCovid19Overview(AppDriver phone) {
        phone.tap("Got it");
        phone.tap("Kits");
        phone.tap("My kits");
        phone.tapItem("recycler_view_my_kits", 0);
        phone.tap("Disease risks");
        phone.tap("COVID-19 and genetics");
    }

    /** The user scrolls the list until the row at that position shows. */
    private void scrollTo(String list, int position) {
        ((RecyclerView) phone.find(list)).scrollToPosition(position);
        phone.settle();
    }
}
