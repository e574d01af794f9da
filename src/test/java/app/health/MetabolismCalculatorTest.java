/*
 * Checks the daily calorie need and the remaining need that MetabolismCalculator computes from
 * user attributes, which the tests parse out of JSON with the app's own Gson. Each case builds a
 * user born 1989-01-01 and evaluates at a fixed instant, so the age stays the same in every run,
 * and with it the per-kilogram ratio.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.di2.ApplicationModule;
import app.di2.GsonFactory;

import com.google.gson.Gson;

import jp.quaneria.data.network.user.UserAttributes;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The daily calorie need the coach's rings aim at: basal ratio by age and gender, times weight, times the activity factor. */
@RunWith(RobolectricTestRunner.class)
public class MetabolismCalculatorTest {
    private static final DateTime AT = new DateTime(2024, 5, 10, 12, 0);
    private final Gson gson = (Gson) new GsonFactory(new ApplicationModule()).get();

    /**
     * Assembles the attributes as JSON text; a null lifestyle or profile leaves that key out
     * entirely, which is how the tests reach the defaults for a missing level or weight.
     */
    private UserAttributes user(String gender, String lifestyle, String profile) {
        return gson.fromJson("{\"personal_information\": {\"birthdate\": \"1989-01-01\", \"gender\": \"" + gender + "\"}"
                + (lifestyle == null ? "" : ", \"lifestyle\": " + lifestyle)
                + (profile == null ? "" : ", \"profile\": " + profile) + "}", UserAttributes.class);
    }

    @Test
    public void theDailyNeedFollowsGenderWeightAndActivityLevel() {
        String profile = "{\"height\": 170, \"latest_weight\": 70.0}";
        // 35 years old: male 22.3 kcal/kg, female 21.7; levels 0, 1, 2 take 1.5, 1.75, 2.0.
        assertEquals(22.3 * 70 * 1.75, MetabolismCalculator.INSTANCE.calculateDailyCalories(
                user("male", "{\"activity_level\": 1}", profile), AT), 0.01);
        // Female at level 2: 21.7 x 70 x 2.0 = 3038 kcal, against 22.3 x 70 x 1.75 = 2731.75 for
        // the male at level 1 above.
        assertEquals(21.7 * 70 * 2.0, MetabolismCalculator.INSTANCE.calculateDailyCalories(
                user("female", "{\"activity_level\": 2}", profile), AT), 0.01);
        // No lifestyle counts as level 1; no profile as weight 0.
        assertEquals(22.3 * 70 * 1.75, MetabolismCalculator.INSTANCE.calculateDailyCalories(
                user("male", null, profile), AT), 0.01);
        assertEquals(0.0, MetabolismCalculator.INSTANCE.calculateDailyCalories(
                user("male", "{\"activity_level\": 1}", null), AT), 0.0);
    }

    @Test
    public void anUnknownGenderOrLevelIsRefused() {
        String profile = "{\"height\": 170, \"latest_weight\": 70.0}";
        // Only male and female, and only levels 0 to 2, are accepted; "other" or level 3 throw
        // IllegalArgumentException rather than return a number.
        assertThrows(IllegalArgumentException.class, () -> MetabolismCalculator.INSTANCE.calculateDailyCalories(
                user("other", "{\"activity_level\": 1}", profile), AT));
        assertThrows(IllegalArgumentException.class, () -> MetabolismCalculator.INSTANCE.calculateDailyCalories(
                user("male", "{\"activity_level\": 3}", profile), AT));
    }

    @Test
    public void theRemainingNeedLeavesOutTheLevelsUsualWalking() {
        UserAttributes user = user("male", "{\"activity_level\": 1}", "{\"height\": 170, \"latest_weight\": 70.0}");
        // Traced: 170 x 0.01 x 0.45 x 8000 / 81 is about 75.56, and times (4.3 - 1) x (70 x 1.05)
        // / 60 that comes to about 305.4 kcal, leaving about 2426.3 of the 2731.75 daily need.
        double walking = (4.3 - 1) * (70 * 1.05) * (170 * 0.01 * 0.45 * 8000 / 81.0) / 60;
        assertEquals(22.3 * 70 * 1.75 - walking,
                MetabolismCalculator.INSTANCE.calculateRemainingCalories(user, AT, true), 0.01);
        // Without a profile the remaining need is null, whereas the daily need above gives 0.
        assertNull(MetabolismCalculator.INSTANCE.calculateRemainingCalories(
                user("male", "{\"activity_level\": 1}", null), AT, true));
    }
}
