/*
 * Pins which stored value each PreferenceStore getter reads after a given setter, using a
 * Robolectric SharedPreferences file and Gson. Several pairs cross names, so the assertions, not
 * the method names, give the mapping.
 */
package app.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    private final PreferenceStore2 store = new PreferenceStore(
            RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE), new Gson());

    @Test
    public void eachFlagIsReadUnderTheKeyItIsWrittenUnder() {
        // The push subscription (Settings, messaging service) and remember-me (login) are separate.
        store.setSoundEnabled(true);
        assertTrue(store.isSoundEnabled());
        assertFalse(store.isLoggedIn());

        // setAnalyticsEnabled writes the flag that isLoggedIn reads, while setSoundEnabled(false)
        // clears only the sound flag.
        store.setAnalyticsEnabled(true);
        store.setSoundEnabled(false);
        assertTrue(store.isLoggedIn());
        assertFalse(store.isSoundEnabled());

        // MyCoach start reads the flag its onboarding writes.
        assertFalse(store.isAnalyticsEnabled());
        store.setOnboardingDone(true);
        assertTrue(store.isAnalyticsEnabled());
    }

    @Test
    public void eachStringIsReadUnderTheKeyItIsWrittenUnder() {
        // The e-mail is stored trimmed and read back through getLanguage, and clearFcmToken clears
        // that same value.
        store.setUserEmail(" user@example.com ");
        assertEquals("user@example.com", store.getLanguage());
        store.clearFcmToken();
        assertEquals("", store.getLanguage());

        // Token and name cross over: setAccessToken feeds getUserName, and setUserName feeds
        // getAccessToken.
        store.setAccessToken("fcm-token");
        assertEquals("fcm-token", store.getUserName());

        store.setUserName("ja");
        assertEquals("ja", store.getAccessToken());

        // getUserEmail starts at a built-in default, setRefreshToken replaces it, and clearSession
        // puts the default back.
        assertEquals("quaneria", store.getUserEmail());
        store.setRefreshToken("sampleapp");
        assertEquals("sampleapp", store.getUserEmail());
        store.clearSession();
        assertEquals("quaneria", store.getUserEmail());
    }
}
