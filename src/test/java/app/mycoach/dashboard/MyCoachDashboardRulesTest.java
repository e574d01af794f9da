/*
 * Drives MyCoachDashboardViewModel with a hand-built day of records passed to
 * DashboardDataConsumer. It checks the summed maps the model publishes, the maps the month tab
 * gets and the calorie goal for each tab. Each test sets up a preference store holding fixed user
 * attributes, an API that throws on any call, and a current date of now in UTC. The day helper
 * puts every record at 07:00 local time, today or yesterday, so the split between the today and
 * month tabs is tested with records on both sides of midnight.
 */
package app.mycoach.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.di2.ApplicationModule;
import app.di2.GsonFactory;
import app.fitness.StepData;
import app.fitness.StepsHistoryReader;
import app.fitness.Tuple4;
import app.health.MetabolismCalculator;
import app.preferences.PreferenceStore;
import app.scheduler.SchedulerProviderImpl;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import jp.quaneria.QuaneRiaApp;
import jp.quaneria.common.widget.MyCoachTime;
import jp.quaneria.data.network.mycoach.MyCoachApi;
import jp.quaneria.data.network.mycoach.MyCoachRepository;
import jp.quaneria.data.network.mycoach.Nutrition;
import jp.quaneria.data.network.mycoach.activity.ActivityResponse;
import jp.quaneria.data.network.mycoach.sleep.SleepResponse;
import jp.quaneria.data.network.user.UserAttributes;
import jp.quaneria.model.mycoach.MyCoachDashboardModel;
import jp.quaneria.model.mycoach.calendar.CalendarData;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Response;

/** What the daily dashboard makes of the day's exercises, meals, sleep and steps, and the calories it aims at. */
@RunWith(RobolectricTestRunner.class)
public class MyCoachDashboardRulesTest {
    /**
     * A female born 1988-06-15, 55.4 kg and 162 cm, at level 1; both the store and the goal test
     * parse this same text.
     */
    private static final String ATTRIBUTES = "{\"profile\": {\"height\": 162, \"latest_weight\": 55.4},"
            + " \"personal_information\": {\"birthdate\": \"1988-06-15\", \"gender\": \"female\"},"
            + " \"lifestyle\": {\"activity_level\": 1}}";
    private final DateTime now = DateTime.now(DateTimeZone.UTC);
    private Gson gson;
    private MyCoachDashboardViewModel model;

    @Before
    public void setUp() {
        gson = (Gson) new GsonFactory(new ApplicationModule()).get();
        PreferenceStore store = new PreferenceStore(
                RuntimeEnvironment.getApplication().getSharedPreferences("rules", Context.MODE_PRIVATE), gson);
        store.saveUserAttributes(gson.fromJson(ATTRIBUTES, UserAttributes.class));
        // Any call on the API throws, so only the tuple handed to the consumer can fill the maps.
        MyCoachApi api = (MyCoachApi) java.lang.reflect.Proxy.newProxyInstance(MyCoachApi.class.getClassLoader(),
                new Class<?>[]{MyCoachApi.class}, (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
        model = new MyCoachDashboardViewModel(new MyCoachRepository(api, new SchedulerProviderImpl()),
                new StepsHistoryReader((QuaneRiaApp) RuntimeEnvironment.getApplication(), store), store);
        model.currentDate = now;
    }

    private String at(DateTime time) {
        return "\"" + time.toString() + "\"";
    }

    private Tuple4<Object, Object, Object, Object> day(Response<?> activities) {
        // 07:00 in the default zone keeps both records clear of midnight; yesterday is the same
        // hour a day back.
        DateTime today = now.withZone(DateTimeZone.getDefault()).withTime(7, 0, 0, 0);
        DateTime yesterday = today.minusDays(1);
        // Today's 200 kcal rice eaten 1.5 times counts 300; yesterday's 90 kcal egg counts 90.
        List<Nutrition> meals = Arrays.asList(gson.fromJson("[{\"amount\": 1.5, \"device_id\": \"d\", \"record_id\": \"n1\","
                + " \"eaten_at\": " + at(today) + ", \"food\": {\"calories\": 200.0, \"name\": \"Rice\"}},"
                + " {\"amount\": 1.0, \"device_id\": \"d\", \"record_id\": \"n2\","
                + " \"eaten_at\": " + at(yesterday) + ", \"food\": {\"calories\": 90.0, \"name\": \"Egg\"}}]", Nutrition[].class));
        // One sleep of 7 hours ending at today's 07:00, which the sleep map gives as 420.
        SleepResponse sleeps = gson.fromJson("{\"data\": [{\"device_id\": \"d\", \"record_id\": \"s1\", \"start_time\": "
                + at(today.minusHours(7)) + ", \"end_time\": " + at(today) + "}]}", SleepResponse.class);
        List<StepData> steps = Collections.singletonList(new StepData(8100, today, "d", 0, today, "", ""));
        // The tuple's order is activities, meals, sleeps, then steps, matching the positions the
        // consumer reads.
        return new Tuple4<>(activities, Response.success(meals), Response.success(sleeps), steps);
    }

    private Response<ActivityResponse> exercises() {
        DateTime today = now.withZone(DateTimeZone.getDefault()).withTime(7, 0, 0, 0);
        // Two walks: 80 kcal today and 50 kcal yesterday.
        return Response.success(gson.fromJson("{\"data\": [{\"duration\": 20, \"device_id\": \"d\", \"record_id\": \"a1\","
                + " \"calories\": 80.0, \"exercised_at\": " + at(today) + ", \"sports\": {\"id\": 2, \"name\": \"Walking\"}},"
                + " {\"duration\": 20, \"device_id\": \"d\", \"record_id\": \"a2\", \"calories\": 50.0, \"exercised_at\": "
                + at(today.minusDays(1)) + ", \"sports\": {\"id\": 2, \"name\": \"Walking\"}}]}", ActivityResponse.class));
    }

    /**
     * Adds every value of every day in a map, so the assertions see one number whatever the
     * keying.
     */
    private static float total(Map<String, List<CalendarData>> map) {
        float sum = 0;
        for (List<CalendarData> list : map.values()) {
            for (CalendarData data : list) {
                sum += data.getValue();
            }
        }
        return sum;
    }

    @Test
    public void theTodayTabCountsOnlyTodaysRecordsAndMealsByTheirAmount() {
        new DashboardDataConsumer(model).accept(day(exercises()));
        ShadowLooper.idleMainLooper();
        MyCoachDashboardModel shown = model.dashboardLiveData.getValue();
        assertEquals(80.0, total(shown.getActivityMap()), 0.001);
        // Only today's records count: 80 of exercise, 1.5 x 200 = 300 of meals, 420 minutes of
        // sleep and 8100 steps.
        assertEquals(300.0, total(shown.getNutritionMap()), 0.001);
        assertEquals(420.0, total(shown.getSleepMap()), 0.001);
        assertEquals(8100.0, total(shown.getStepMap()), 0.001);
        // The month tab is given the loaded maps as they are: yesterday's records too.
        model.tab = MyCoachTime.Tab.MONTH;
        // 80 + 50 = 130 and 300 + 90 = 390.
        assertEquals(130.0, total(model.getCalendarMap("activity")), 0.001);
        assertEquals(390.0, total(model.getCalendarMap("nutrition")), 0.001);
    }

    @Test
    public void aFailedAnswerLeavesTheDashboardAsItWas() {
        // Only the activities answer fails, yet the meal, sleep and step data passed with it are
        // not used either.
        new DashboardDataConsumer(model).accept(day(Response.error(500, ResponseBody.create(null, "{}"))));
        ShadowLooper.idleMainLooper();
        // Neither the LiveData nor the held maps are set, so a failed load leaves what the
        // dashboard showed before.
        assertNull(model.dashboardLiveData.getValue());
        assertNull(model.activityMap);
        assertNull(model.nutritionMap);
    }

    @Test
    public void theCalorieGoalIsTheDailyNeedTimesTheTabsDays() {
        double daily = MetabolismCalculator.INSTANCE.calculateDailyCalories(
                gson.fromJson(ATTRIBUTES, UserAttributes.class), now);
        model.tab = MyCoachTime.Tab.TODAY;
        // TODAY takes one day's need, MONTH the need times the day of the month, and WEEK the need
        // times Joda's day of week, where Monday is 1 and Sunday 7; on the 20th, for example, the
        // month goal is 20 daily needs.
        assertEquals(daily, model.estimateTotalCalories(), 0.001);
        model.tab = MyCoachTime.Tab.MONTH;
        assertEquals(daily * DateTime.now().getDayOfMonth(), model.estimateTotalCalories(), 0.001);
        model.tab = MyCoachTime.Tab.WEEK;
        assertEquals(daily * DateTime.now().getDayOfWeek(), model.estimateTotalCalories(), 0.001);
    }
}
