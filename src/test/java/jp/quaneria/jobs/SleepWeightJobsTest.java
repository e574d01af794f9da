package jp.quaneria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.di2.ApplicationModule;
import app.di2.GsonFactory;
import app.preferences.PreferenceStore;
import backend.BackendServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import host.AppDriver;
import jp.quaneria.R;
import jp.quaneria.data.network.user.UserAttributes;
import jp.quaneria.ui.splash.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J40-J43: from the Coach tab, sleep, weight, the history calendar and the coaching advice. */
@RunWith(RobolectricTestRunner.class)
public class SleepWeightJobsTest {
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
        app.getSharedPreferences(app.getString(R.string.preference_file_key), 0).edit()
                .putBoolean("isMyCoachOnBoardCompleted", true).commit();
        phone.tap("Coach");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** J40: a night entered on Your night (bed 21:05, up 06:20) shows on the sleep dashboard. */
    @Test
    public void aNightPostedShowsOnTheSleepDashboard() {
        phone.tap("mycoach_sleep_card");
        assertEquals(phone.describe(), "SleepDashboardFragment", shownScreen());
        assertFalse(phone.describe(), phone.shows("21:05"));

        phone.tap("fab_add_sleep");
        assertEquals(phone.describe(), "YourNightFragment", shownScreen());
        phone.tap("bed_time_button");
        phone.pickTime(21, 5);
        phone.tap("wake_up_button");
        phone.pickTime(6, 20);
        phone.tap("Save");

        assertEquals(phone.describe(), "SleepDashboardFragment", shownScreen());
        assertTrue(phone.describe(), phone.shows("Bed time 21:05") && phone.shows("Woke up 06:20"));
    }

    /** J41: from the nutrition dashboard, a weight picked on Adjust weight shows on the weight dashboard. */
    @Test
    public void aWeightPostedShowsOnTheWeightDashboard() {
        phone.tap("mycoach_nutrition_card");
        phone.tap(phone.find("textView_weight_asia") != null ? "textView_weight_asia" : "textView_weight_type");
        assertEquals(phone.describe(), "MyWeightDashboardFragment", shownScreen());
        assertFalse(phone.describe(), phone.shows("61.3 kg"));

        phone.tap("fab_add_weight");
        phone.choose("spinner_weight", "61.3");
        phone.tap("Save");

        assertEquals(phone.describe(), "MyWeightDashboardFragment", shownScreen());
        assertTrue(phone.describe(), phone.shows("61.3 kg"));
        // The list dates follow the app's language (English: "December, 15th").
        String today = new java.text.SimpleDateFormat("MMMM, d", java.util.Locale.getDefault()).format(new java.util.Date());
        assertTrue(phone.describe(), phone.describe().matches("(?s).*" + today + "(st|nd|rd|th).*"));
    }

    /** J42: the sleep dashboard's date opens the month's sleep on the calendar; a tapped day opens that day's dashboard. */
    @Test
    public void theCalendarShowsTheMonthAndOpensATappedDay() {
        phone.tap("mycoach_sleep_card");
        phone.tap("text_date");
        assertEquals(phone.describe(), "CalendarFragment", shownScreen());
        // Last night (23:20-06:45) is 7.4 hours, shown as 7 on its day.
        org.joda.time.DateTime today = org.joda.time.DateTime.now();
        View todayCell = dayCell(today.getDayOfMonth());
        assertEquals(phone.describe(), "7", ((TextView) todayCell.findViewById(R.id.text_value)).getText().toString());

        todayCell.performClick();
        phone.settle();
        assertEquals(phone.describe(), "SleepDashboardFragment", shownScreen());
    }

    /** J43: the advice screen lists the advices; for a user without Genesis 2.0 its button opens the store page. */
    @Test
    public void theAdviceButtonOpensTheStorePage() {
        withoutGenesis20();
        phone.tap("container_personal_advice");
        assertEquals(phone.describe(), "AdviceFragment", shownScreen());
        assertTrue(phone.describe(), phone.shows("Start the day with protein"));

        phone.tap("learn_more_about");
        Intent opened = phone.handedOut.get(phone.handedOut.size() - 1);
        assertEquals("https://sales.shop.example/product/genesis2", opened.getDataString());
    }

    /** A shorter advice list, as a reload brings, shows its own advice under the header. */
    @Test
    public void aShorterAdviceListShowsItsOwnAdvice() throws Exception {
        phone.tap("container_personal_advice");
        app.mycoach.advice.AdviceAdapter adapter = (app.mycoach.advice.AdviceAdapter)
                ((androidx.recyclerview.widget.RecyclerView) phone.find("recycler_view_advice")).getAdapter();
        jp.quaneria.model.mycoach.AdviceResponse.Advice first = adapter.getCurrentList().get(0);
        adapter.submitList(new java.util.ArrayList<>(java.util.Collections.singletonList(first)));
        for (int wait = 0; wait < 50 && adapter.getCurrentList().size() > 1; wait++) {
            Thread.sleep(20);
            phone.settle();
        }
        phone.settle();
        assertTrue(phone.describe(), phone.shows("Advice for you") && phone.shows(first.getTitle()));
        assertFalse(phone.describe(), phone.shows("Keep a steady bedtime"));
    }

    /** The calendar cell of a day of the shown month. */
    private View dayCell(int dayOfMonth) {
        for (View view : phone.shownViews()) {
            if (view.getId() == R.id.tv_day_of_month && String.valueOf(dayOfMonth).contentEquals(((TextView) view).getText())
                    && ((View) view.getParent()).hasOnClickListeners()) {
                return (View) view.getParent();
            }
        }
        throw new AssertionError("no day " + dayOfMonth + " on " + phone.describe());
    }

    /** The signed-in user's stored attributes without the Genesis 2.0 kit. */
    private void withoutGenesis20() {
        Application app = RuntimeEnvironment.getApplication();
        Gson gson = (Gson) new GsonFactory(new ApplicationModule()).get();
        PreferenceStore store = new PreferenceStore(app.getSharedPreferences(app.getString(R.string.preference_file_key), 0), gson);
        JsonObject attributes = gson.toJsonTree(store.getUserAttributes()).getAsJsonObject();
        attributes.getAsJsonObject("products").remove("GE2.0");
        store.saveUserAttributes(gson.fromJson(attributes, UserAttributes.class));
    }

    /** The class of the Coach tab's current screen. */
    private String shownScreen() {
        androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) phone.current();
        for (androidx.fragment.app.Fragment host : activity.getSupportFragmentManager().getFragments()) {
            if (host instanceof androidx.navigation.fragment.NavHostFragment && host.isVisible()) {
                androidx.fragment.app.Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
                return shown == null ? null : shown.getClass().getSimpleName();
            }
        }
        return null;
    }
}
