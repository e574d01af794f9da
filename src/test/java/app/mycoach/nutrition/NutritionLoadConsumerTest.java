/*
 * Feeds one answer to NutritionLoadConsumer and checks the three values NutritionViewModel
 * publishes for a selected day of 2024-05-10. The selected date is set before the consumer runs.
 * The values are read straight after accept returns, with no looper draining, and a failed answer
 * must leave all three unset.
 */
package app.mycoach.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.di2.ApplicationModule;
import app.di2.GsonFactory;
import app.preferences.PreferenceStore;
import app.scheduler.SchedulerProviderImpl;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.quaneria.data.network.meal.Meal;
import jp.quaneria.data.network.mycoach.MealType;
import jp.quaneria.data.network.mycoach.MyCoachApi;
import jp.quaneria.data.network.mycoach.MyCoachRepository;
import jp.quaneria.data.network.mycoach.Nutrition;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/** What the nutrition dashboard makes of one answer of coach/nutritions: the shown day's meals, their PFC and the week's calories. */
@RunWith(RobolectricTestRunner.class)
public class NutritionLoadConsumerTest {
    private static final DateTime DAY = new DateTime(2024, 5, 10, 12, 0);
    /**
     * Meal arguments as the assertions read them: 252 kcal, 55.7 carb, 0.5 fat and 3.8 protein,
     * with food code 01088.
     */
    private final Meal rice = new Meal(252.0, 55.7, 0.5, "01088", "Rice, cooked (1 bowl)", 3.8);
    private final Meal salmon = new Meal(138.0, 0.1, 4.5, "10086", "Grilled salmon", 22.3);

    /**
     * A fresh model for each test with its selected date fixed to DAY; the API throws on any call,
     * so the consumer is the only input.
     */
    private NutritionViewModel viewModel() {
        Gson gson = (Gson) new GsonFactory(new ApplicationModule()).get();
        PreferenceStore store = new PreferenceStore(
                RuntimeEnvironment.getApplication().getSharedPreferences("rules", Context.MODE_PRIVATE), gson);
        MyCoachApi api = (MyCoachApi) java.lang.reflect.Proxy.newProxyInstance(MyCoachApi.class.getClassLoader(),
                new Class<?>[]{MyCoachApi.class}, (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
        NutritionViewModel model = new NutritionViewModel(new MyCoachRepository(api, new SchedulerProviderImpl()), store);
        model.getSelectedDate().setValue(DAY);
        return model;
    }

    private static Nutrition eaten(Meal meal, double amount, DateTime at) {
        // Record ids join the food code and the day of month, for example r-0108810 for rice on
        // the 10th.
        return new Nutrition(amount, null, "device", at, meal, MealType.LUNCH, "r-" + meal.getFoodCode() + at.getDayOfMonth(), null);
    }

    @Test
    public void theShownDaysMealsMakeItsPfcAndEachDayOfTheWeekItsTotal() {
        NutritionViewModel model = viewModel();
        Nutrition lunch = eaten(rice, 2.0, DAY.withHourOfDay(12));
        Nutrition dinner = eaten(salmon, 1.0, DAY.withHourOfDay(19));
        Nutrition twoDaysBefore = eaten(rice, 1.0, DAY.minusDays(2));
        // Records come unsorted, with the older rice between the day's two meals; that rice falls
        // on the 8th, the fifth of the seven daily totals, which holds 252 kcal, while days with
        // no meals give 0.0.
        new NutritionLoadConsumer<>(model).accept(Response.success(Arrays.asList(lunch, twoDaysBefore, dinner)));

        // The list keeps the day's records in the order they came and drops the one two days back.
        assertEquals(Arrays.asList(lunch, dinner), model.getNutritionList().getValue());
        // 2 x 252 + 138 = 642 kcal, and protein 29.9, fat 5.5 and carbs 111.5 follow the same way.
        NutritionViewModel.Pfc pfc = model.getPfcData().getValue();
        // Each food's values count as many times as it was eaten.
        assertEquals(2 * 252.0 + 138.0, pfc.getTotalCalories(), 0.001);
        assertEquals(2 * 3.8 + 22.3, pfc.getProtein(), 0.001);
        assertEquals(2 * 0.5 + 4.5, pfc.getFat(), 0.001);
        assertEquals(2 * 55.7 + 0.1, pfc.getCarb(), 0.001);
        // Seven days, oldest first, the shown day last.
        assertEquals(Arrays.asList(0.0, 0.0, 0.0, 0.0, 252.0, 0.0, 2 * 252.0 + 138.0), model.getDailyCalories().getValue());
    }

    @Test
    public void aFailedAnswerLeavesTheDashboardAsItWas() {
        NutritionViewModel model = viewModel();
        new NutritionLoadConsumer<>(model).accept(Response.<List<Nutrition>>error(500, ResponseBody.create(null, "{}")));
        // None of the three is set, so whatever an earlier load showed stays.
        assertNull(model.getNutritionList().getValue());
        assertNull(model.getPfcData().getValue());
        assertNull(model.getDailyCalories().getValue());
    }
}
