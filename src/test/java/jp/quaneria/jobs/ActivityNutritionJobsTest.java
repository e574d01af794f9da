/*
 * Before each test, signs in against a fresh backend, marks the coach onboarding as done in shared
 * preferences and opens the Coach tab. One test logs an exercise through category and item
 * pickers. The other logs a meal found by search. Each then checks that the visible navigation
 * host's current screen is the matching dashboard and that it lists both the new entry and a
 * seeded one.
 */
package jp.quaneria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import backend.BackendServer;
import host.AppDriver;
import jp.quaneria.R;
import jp.quaneria.ui.splash.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J38-J39: from the Coach tab's dashboard, log an exercise and a meal; each then shows on its dashboard. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNutritionJobsTest {
    private BackendServer backend;
    private final AppDriver phone = new AppDriver();

    @Before
    public void signInAndOpenTheCoach() throws Exception {
        backend = BackendServer.start(0);
        phone.walkToSignInChoice(SplashActivity.class);
        phone.signInWithEmail("tester@example.com", "Quaneria#2024");
        phone.tap("Got it");
        // A user who went through the coach onboarding before.
        Application app = RuntimeEnvironment.getApplication();
        // commit writes the flag synchronously before the tap on Coach below. Without the flag the
        // tab starts with its onboarding, not the dashboard cards.
        app.getSharedPreferences(app.getString(R.string.preference_file_key), 0).edit()
                .putBoolean("isMyCoachOnBoardCompleted", true).commit();
        phone.tap("Coach");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void anExerciseLoggedByCategoryShowsOnTheActivityDashboard() {
        phone.tap("mycoach_activity_card");
        assertTrue(phone.describe(), phone.shows("My activity") && phone.shows("Brisk walking"));
        // A full bar's day (value, bar, weekday, date) fits whole in the week's chart: the date's words are not cut.
        android.view.ViewGroup fullDay = (android.view.ViewGroup) phone.find("image_bar#1").getParent();
        // The day holding image_bar#1 is the full bar's day. Its children run value, bar, weekday,
        // date, so index 3 is the date.
        android.widget.TextView date = (android.widget.TextView) fullDay.getChildAt(3);
        // The date fits when its top plus its laid-out text height stays within the day's height;
        // a cut label would have text taller than the space left below its top.
        assertTrue(phone.describe(), date.getTop() + date.getLayout().getHeight() <= fullDay.getHeight());
        assertFalse(phone.describe(), phone.shows("Cycling (fast)"));

        phone.tap("fab_add_activity");
        phone.tap("Cycling");
        phone.tap("Cycling (fast)");
        phone.tap("Next");
        assertTrue(phone.describe(), phone.shows("Cycling (fast)") && phone.shows("1 h 0 min"));
        phone.tap("Save");

        assertEquals(phone.describe(), "ActivityDashboardFragment", shownScreen());
        assertTrue(phone.describe(), phone.shows("Cycling (fast)") && phone.shows("Brisk walking"));
    }

    @Test
    public void aMealFoundBySearchShowsOnTheNutritionDashboard() {
        phone.tap("mycoach_nutrition_card");
        assertTrue(phone.describe(), phone.shows("Natto"));
        assertFalse(phone.describe(), phone.shows("Apple"));
        // The day's shape and the recommended one (100% on each axis) stay inside the chart's web.
        com.github.mikephil.charting.charts.RadarChart chart = (com.github.mikephil.charting.charts.RadarChart) phone.find("chart");
        // The largest data value must not pass the chart's minimum plus its range. For example,
        // with a minimum of 0 and a range of 150, a largest axis value of 100 passes.
        assertTrue(chart.getData().getYMax() <= chart.getYChartMin() + chart.getYRange());

        phone.tap("fab_add_nutrition");
        phone.type("editText_search", "app");
        phone.enter("editText_search");
        phone.tap("Apple");
        phone.tap("Next");
        assertTrue(phone.describe(), phone.shows("Apple") && phone.shows("Breakfast"));
        phone.tap("Save");

        assertEquals(phone.describe(), "NutritionDashboardFragment", shownScreen());
        assertTrue(phone.describe(), phone.shows("Apple") && phone.shows("Natto"));
    }

    /** The class of the Coach tab's current screen. */
    private String shownScreen() {
        // The cast assumes the current activity is a FragmentActivity. Only its top-level
        // fragments are searched, and the first visible NavHostFragment wins.
        androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) phone.current();
        for (androidx.fragment.app.Fragment host : activity.getSupportFragmentManager().getFragments()) {
            if (host instanceof androidx.navigation.fragment.NavHostFragment && host.isVisible()) {
                androidx.fragment.app.Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
                // The host's primary navigation fragment is its current destination. Null is
                // returned when it has none or when no visible host exists.
                return shown == null ? null : shown.getClass().getSimpleName();
            }
        }
        return null;
    }
}
