package jp.quaneria.ui.mycoach.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.onboarding.setup.OnboardingSetupViewModel;
import app.preferences.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The onboarding-done flag that decides whether the Coach tab opens the dashboard or the onboarding. */
@RunWith(RobolectricTestRunner.class)
public class MyCoachStartRulesTest {
    private final PreferenceStore store = new PreferenceStore(
            RuntimeEnvironment.getApplication().getSharedPreferences("rules", Context.MODE_PRIVATE), null);

    @Test
    public void theFlagIsReadOnceAndTheCompleteScreenSetsIt() {
        MyCoachStartViewModel before = new MyCoachStartViewModel(store);
        assertFalse(before.get_isMyCoachOnBoardCompleted());
        // The onboarding's last screen: its view model stores the flag as it is made.
        new OnboardingSetupViewModel(store);
        assertFalse("read once, when first asked", before.get_isMyCoachOnBoardCompleted());
        assertTrue(new MyCoachStartViewModel(store).get_isMyCoachOnBoardCompleted());
    }

    @Test
    public void otherOnboardingsDoNotCount() {
        // The app's own first-launch onboarding and the self-analysis one are kept under other keys.
        store.resetPreferences();
        store.setDarkModeEnabled(true);
        assertFalse(new MyCoachStartViewModel(store).get_isMyCoachOnBoardCompleted());
    }
}
