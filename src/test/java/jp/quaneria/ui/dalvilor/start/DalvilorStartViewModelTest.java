/*
 * Checks where the Rewards tab's start view model routes, given the stored user attributes and the
 * onboarding flag. routeWith writes the attributes into a preference file and builds a fresh view
 * model over it. It then observes the view model's action, runs the main looper and expects
 * exactly one route.
 */
package jp.quaneria.ui.dalvilor.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import androidx.navigation.NavDirections;
import app.preferences.PreferenceStore;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import jp.quaneria.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Rewards tab's start: the survey list for members, the onboarding for the others. */
@RunWith(RobolectricTestRunner.class)
public class DalvilorStartViewModelTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("start", 0);

    private int routeWith(String attributes) {
        prefs.edit().putString("userAttributes", attributes).commit();
        List<NavDirections> routes = new ArrayList<>();
        new DalvilorStartViewModel(new PreferenceStore(prefs, new Gson())).getAction().observeForever(routes::add);
        // Runs posted main-thread work so the observer receives the action before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, routes.size());
        return routes.get(0).getActionId();
    }

    @Test
    public void theParticipationAgreementDecidesUntilTheOnboardingIsDone() {
        assertEquals(R.id.action_gene_start_to_survey_cat, routeWith("{\"agreements\":{\"participation\":true}}"));
        assertEquals(R.id.action_gene_start_to_reward, routeWith("{\"agreements\":{\"participation\":false}}"));
        // Attributes with no agreements route the same way as a refused participation.
        assertEquals(R.id.action_gene_start_to_reward, routeWith("{}"));
    }

    @Test
    public void theOnboardingFlagWinsOverTheAgreement() {
        // The flag is set before routeWith builds the view model.
        prefs.edit().putBoolean("isGeneRewardCompleted", true).commit();
        assertEquals(R.id.action_gene_start_to_survey_cat, routeWith("{\"agreements\":{\"participation\":false}}"));
    }
}
