package jp.quaneria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import app.di2.ApplicationModule;
import app.di2.GsonFactory;
import app.health.MetabolismCalculator;
import app.preferences.PreferenceStore;
import backend.BackendServer;
import androidx.viewpager.widget.ViewPager;
import com.google.android.gms.fitness.Fitness;
import com.google.gson.Gson;
import host.AppDriver;
import jp.quaneria.R;
import jp.quaneria.ui.splash.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J35-J37: the Coach tab, its onboarding, the daily dashboard and the coach settings. */
@RunWith(RobolectricTestRunner.class)
public class CoachJobsTest {
    private BackendServer backend;
    private final AppDriver phone = new AppDriver();

    @Before
    public void signIn() throws Exception {
        backend = BackendServer.start(0);
        phone.walkToSignInChoice(SplashActivity.class);
        phone.signInWithEmail("tester@example.com", "Quaneria#2024");
        phone.tap("Got it");
    }

    @After
    public void stopBackend() {
        backend.stop();
        Fitness.clearTestSteps();
    }

    /** A user who went through the coach onboarding before. */
    private void onboardedBefore() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.preference_file_key), 0).edit()
                .putBoolean("isMyCoachOnBoardCompleted", true).commit();
    }

    /** J35: a first visit goes through the onboarding, saves the user's attributes and ends on the dashboard. */
    @Test
    public void aFirstVisitOnboardsAndEndsOnTheDashboard() {
        phone.tap("Coach");
        assertTrue(phone.describe(), phone.shows("Welcome to MyCoach"));
        phone.tap("Get started");
        assertTrue(phone.describe(), phone.shows("Connect Google Fit"));
        phone.tap("Skip");
        // The stored profile (162 cm, 55.4 kg) is preselected; the user picks another height and weight.
        phone.choose("spinner_height", "175");
        phone.choose("spinner_weight", "58.0");
        phone.tap("Next");
        assertTrue(phone.describe(), phone.shows("Set my lifestyle"));
        phone.tap("Set my lifestyle");
        ((CompoundButton) phone.find("layout_wednesday").findViewById(R.id.witch_days)).setChecked(true);
        phone.tap("Done");
        assertTrue(phone.describe(), phone.shows("You are all set"));
        phone.tap("button_next");
        assertTrue(phone.describe(), phone.shows("Net calories"));
        // The attributes saved on the way: the height picked, the day off added.
        phone.tap("Coach settings");
        phone.tap("Height and weight");
        assertEquals(phone.describe(), "175", ((TextView) ((Spinner) phone.find("spinner_height")).getSelectedView()).getText().toString().substring(0, 3));
    }

    /** J35: the welcome screen's setup pager: Google Fit, then the height and weight, which it saves to the user's attributes. */
    @Test
    public void theSetupPagerSavesTheHeightAndWeight() {
        phone.tap("Coach");
        phone.tap("Set up on one page");
        ViewPager pages = (ViewPager) phone.find("view_pager_onboard");
        assertTrue(phone.describe(), phone.shows("Connect Google Fit"));
        // Its button opens Google's sign-in for the step data, where the user grants it.
        phone.tap("Connect Google Fit");
        phone.answer(true);
        assertEquals(phone.describe(), 1, pages.getCurrentItem());
        phone.choose("spinner_height", "175");
        phone.choose("spinner_weight", "55.4");
        phone.tap("Next");
        // Saved, the pager moves on to the lifestyle page.
        assertEquals(phone.describe(), 2, pages.getCurrentItem());
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore store = new PreferenceStore(app.getSharedPreferences(app.getString(R.string.preference_file_key), 0),
                (Gson) new GsonFactory(new ApplicationModule()).get());
        assertEquals(175, store.getUserAttributes().getProfile().getHeight());
        assertEquals(55.4f, store.getUserAttributes().getProfile().getLatestWeight(), 0.01f);
    }

    /** J35: a tapped advice push opens that advice's page, through the Coach tab's start screen. */
    @Test
    public void theAdvicePushOpensTheAdvicePage() {
        android.os.Bundle push = new android.os.Bundle();
        push.putString("TYPE", "Scheme");
        push.putString("URL", "quaneria://advice?advice_code=ADV-7");
        phone.launch(SplashActivity.class, push);
        assertEquals(phone.describe(), "WebViewActivity", phone.current().getClass().getSimpleName());
        assertEquals("https://api.coach-service.example/coach/advices/ADV-7", phone.current().getIntent().getStringExtra("BUNDLE_URL"));
    }

    /** J36: the dashboard's rings are today's meals, exercises and sleep, and the steps Google Fit counted. */
    @Test
    public void theDashboardShowsTodaysRings() {
        onboardedBefore();
        // Google Fit was connected before, and counted 8100 steps today.
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.preference_file_key), 0).edit()
                .putBoolean("isGoogleFitCompleted", true).commit();
        Fitness.addTestSteps(System.currentTimeMillis(), 8100);
        phone.tap("Coach");
        assertTrue(phone.describe(), phone.shows("Net calories"));
        // Today's seeded meals: 252 + 100 + 76 kcal; last night's sleep 23:20-06:45.
        assertEquals(phone.describe(), "428", ringText(R.id.ring_eat));
        assertTrue(phone.describe(), ringText(R.id.ring_sleep).contains("7") && ringText(R.id.ring_sleep).contains("25"));
        // Burned: the day's share of the calorie need, today's exercise (79.4 kcal) and the walk
        // of 8100 steps at 55.4 kg and 1.62 m.
        PreferenceStore store = new PreferenceStore(app.getSharedPreferences(app.getString(R.string.preference_file_key), 0),
                (Gson) new GsonFactory(new ApplicationModule()).get());
        double share = MetabolismCalculator.INSTANCE.calculateRemainingCalories(store.getUserAttributes(),
                DateTime.now(DateTimeZone.UTC), false);
        double walk = 55.4 * 1.05 * 3.3 * (1.62 * 0.45 * 8100 / 81.0) / 60;
        assertEquals(phone.describe(), share + 79.4 + walk,
                Integer.parseInt(ringText(R.id.ring_burn).replace(",", "")), 5.0);
    }

    /** J37: the coach settings lead to the lifestyle page, whose days off are saved. */
    @Test
    public void theCoachSettingsSaveTheDaysOff() {
        onboardedBefore();
        phone.tap("Coach");
        phone.tap("Coach settings");
        assertTrue(phone.describe(), phone.shows("Height and weight") && phone.shows("Google Fit"));
        phone.tap("Lifestyle");
        CompoundButton monday = (CompoundButton) phone.find("layout_monday").findViewById(R.id.witch_days);
        assertTrue(phone.describe(), !monday.isChecked());
        monday.setChecked(true);
        phone.tap("Done");
        phone.tap("Lifestyle");
        assertTrue(phone.describe(), ((CompoundButton) phone.find("layout_monday").findViewById(R.id.witch_days)).isChecked());
        phone.back();
        phone.tap("Google Fit");
        assertTrue(phone.describe(), phone.shows("Connect Google Fit"));
    }

    private String ringText(int ringId) {
        return ((TextView) phone.current().findViewById(ringId).findViewById(R.id.text_count)).getText().toString();
    }
}
