/*
 * Builds an ActivityDashboardViewModel over Robolectric preferences, with an API proxy that throws
 * on every call and the shown date fixed at noon. It then hands the consumer a response paired
 * with an empty list. Calories are compared between two models that differ by one activity, so the
 * test checks each activity's share without fixing the calorie formula. The stored user profile is
 * what the calorie work depends on.
 */
package app.ui.activity.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.SharedPreferences;

import app.di2.ApplicationModule;
import app.di2.GsonFactory;
import app.fitness.StepsHistoryReader;
import app.preferences.PreferenceStore;
import app.scheduler.SchedulerProviderImpl;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.quaneria.QuaneRiaApp;
import jp.quaneria.data.network.mycoach.MyCoachApi;
import jp.quaneria.data.network.mycoach.MyCoachRepository;
import jp.quaneria.data.network.mycoach.activity.Activity;
import jp.quaneria.data.network.mycoach.activity.ActivityResponse;
import jp.quaneria.data.network.mycoach.activity.Sports;
import jp.quaneria.data.network.user.UserAttributes;
import jp.quaneria.ui.mycoach.activity.ActivityDashboardViewModel;

import kotlin.Pair;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/** What the activity dashboard makes of one answer of coach/exercises: the shown day's activities and the week's calories. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDashboardDataConsumerTest {
    private static final DateTime DAY = new DateTime(2024, 5, 10, 12, 0);
    private final Sports walking = new Sports(1, "Walking", 3.5f, new Sports.Category(1, "Walking & running"));
    /**
     * Both activities use the same sport at 08:00, one on the shown day and one the day before,
     * carrying 100.0 and 50.0.
     */
    private final Activity thatMorning = new Activity(30, "device", 100.0, walking, DAY.withHourOfDay(8), "r1");
    private final Activity dayBefore = new Activity(30, "device", 50.0, walking, DAY.minusDays(1).withHourOfDay(8), "r2");

    private SharedPreferences preferences;
    private Gson gson;

    @Before
    public void setUp() {
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("rules", Context.MODE_PRIVATE);
        // Gson comes from the app's own factory, so the attributes JSON below is parsed with that
        // factory's settings rather than a plain Gson.
        gson = (Gson) new GsonFactory(new ApplicationModule()).get();
    }

    private ActivityDashboardViewModel viewModel(boolean withProfile) {
        PreferenceStore store = new PreferenceStore(preferences, gson);
        if (withProfile) {
            // Height, weight, birthdate, gender and activity level are saved through the same
            // store the view model is given.
            store.saveUserAttributes(gson.fromJson("{\"profile\": {\"height\": 162, \"latest_weight\": 55.4},"
                    + " \"personal_information\": {\"birthdate\": \"1988-06-15\", \"gender\": \"female\"},"
                    + " \"lifestyle\": {\"activity_level\": 1}}", UserAttributes.class));
        }
        // Every API call throws, so the dashboard's results can only come from the answer handed
        // to the consumer.
        MyCoachApi api = (MyCoachApi) java.lang.reflect.Proxy.newProxyInstance(MyCoachApi.class.getClassLoader(),
                new Class<?>[]{MyCoachApi.class}, (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
        ActivityDashboardViewModel model = new ActivityDashboardViewModel(new MyCoachRepository(api, new SchedulerProviderImpl()),
                new StepsHistoryReader((QuaneRiaApp) RuntimeEnvironment.getApplication(), store), store);
        // The shown day decides which activities are listed and which day ends the seven-day
        // series.
        model.getCurrentDate().setValue(DAY);
        return model;
    }

    private static Pair<Response<ActivityResponse>, List<?>> answer(Activity... activities) {
        return new Pair<>(Response.success(new ActivityResponse(Arrays.asList(activities))), Collections.emptyList());
    }

    /**
     * Drains the main looper so values the consumer posted are visible, then copies the daily
     * totals from the second half of the calories pair.
     */
    private static List<Double> week(ActivityDashboardViewModel model) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return new ArrayList<>(model.getCalories().getValue().getSecond());
    }

    @Test
    public void onlyTheShownDaysActivitiesAreListedAndEachDayAddsItsOwnCalories() {
        ActivityDashboardViewModel model = viewModel(true);
        new ActivityDashboardDataConsumer<>(model).accept(answer(thatMorning, dayBefore));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList(thatMorning), model.getActivities().getValue());
        List<Double> withBoth = week(model);
        assertEquals(7, withBoth.size());
        // The ring shows the last of the seven days, the shown one.
        assertEquals(withBoth.get(6), model.getCalories().getValue().getFirst(), 0.001);

        // A second model, on the same preferences and profile, gets only the day before; index 6
        // is the shown day and index 5 the day before.
        ActivityDashboardViewModel without = viewModel(true);
        new ActivityDashboardDataConsumer<>(without).accept(answer(dayBefore));
        List<Double> withoutThatMorning = week(without);
        // Dropping thatMorning lowers only the shown day, by exactly its 100, while the day before
        // has the same total in both series.
        assertEquals(100.0, withBoth.get(6) - withoutThatMorning.get(6), 0.001);
        assertEquals(withBoth.get(5), withoutThatMorning.get(5), 0.001);
    }

    @Test
    public void aFailedAnswerLeavesTheDashboardAsItWasAndShowsItsError() {
        ActivityDashboardViewModel model = viewModel(true);
        new ActivityDashboardDataConsumer<>(model).accept(new Pair<>(
                Response.error(500, ResponseBody.create(null, "{\"message\": \"Try again later\"}")), Collections.emptyList()));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // A non-2xx answer sets neither activities nor calories, and the error message is read
        // from the JSON body.
        assertNull(model.getActivities().getValue());
        assertNull(model.getCalories().getValue());
        // The failure is shown, not taken for an empty week.
        assertEquals("Try again later", model.errors.getValue().getMessage());
    }

    @Test
    public void withoutStoredUserAttributesTheCaloriesCannotBeWorkedOut() {
        ActivityDashboardViewModel model = viewModel(false);
        // With no saved attributes, accept itself throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new ActivityDashboardDataConsumer<>(model).accept(answer(thatMorning)));
    }
}
