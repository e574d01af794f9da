/*
 * Adds step samples through Fitness.addTestSteps and reads them back with StepsHistoryReader over
 * three days. It expects one total for each day that has samples and nothing for empty days. The
 * samples are cleared after each test so none carry over.
 */
package app.fitness;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.preferences.PreferenceStore;

import com.google.android.gms.fitness.Fitness;

import java.util.List;

import jp.quaneria.QuaneRiaApp;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dashboard's steps: Google Fit's step history read as one total a day. */
@RunWith(RobolectricTestRunner.class)
public class StepsHistoryReaderTest {
    @After
    public void forgetSteps() {
        Fitness.clearTestSteps();
    }

    @Test
    public void eachDayWithStepsGivesItsTotalAndDaysWithoutGiveNothing() {
        // Midnight on Monday 6 May 2024 in the default time zone, which is also the first expected
        // day key.
        DateTime monday = new DateTime(2024, 5, 6, 0, 0);
        Fitness.addTestSteps(monday.plusHours(8).getMillis(), 3000);
        Fitness.addTestSteps(monday.plusHours(18).getMillis(), 2500);
        Fitness.addTestSteps(monday.plusDays(2).plusHours(9).getMillis(), 4000);
        PreferenceStore store = new PreferenceStore(
                RuntimeEnvironment.getApplication().getSharedPreferences("rules", Context.MODE_PRIVATE), null);
        List<StepData> days = new StepsHistoryReader((QuaneRiaApp) RuntimeEnvironment.getApplication(), store)
                .readSteps(monday.getMillis(), monday.plusDays(3).getMillis() - 1).blockingFirst();
        assertEquals(2, days.size());
        assertEquals(5500, days.get(0).count);
        assertEquals(monday, days.get(0).exercisedAt);
        assertEquals(4000, days.get(1).count);
        assertEquals(monday.plusDays(2), days.get(1).exercisedAt);
    }
}
