package app.preferences;

import jp.quaneria.data.network.user.UserAttributes;
import jp.quaneria.model.norlador.PersonalityTestQuestion;

import org.joda.time.DateTime;

/**
 * Contract for stored settings, session tokens, device and user data, and a cached personality
 * test question.
 */
public interface PreferenceStore2 {
    void clearFcmToken();

    void clearSession();

    void clearTestQuestion();

    String getAccessToken();

    String getDeviceId();

    String getFcmToken();

    String getLanguage();

    PersonalityTestQuestion getPersonalityTestQuestion();

    String getRefreshToken();

    /**
     * Looks up a raw value by key; pair it with hasStoredValue when a missing key must be told
     * apart.
     */
    String getStoredString(String key);

    String getUserEmail();

    UserAttributes getUserAttributes();

    String getUserName();

    boolean hasStoredValue(String key);

    boolean isAnalyticsEnabled();

    boolean isDarkModeEnabled();

    boolean isFirstLaunch();

    boolean isLoggedIn();

    boolean isLocationEnabled();

    boolean isNotificationsEnabled();

    boolean isOnboardingDone();

    boolean isSoundEnabled();

    void resetPreferences();

    /**
     * Sets both tokens in one call instead of separate setAccessToken and setRefreshToken calls.
     */
    void saveCredentials(String accessToken, String refreshToken);

    void saveLastSyncTime(DateTime dateTime);

    /**
     * Pairs with getPersonalityTestQuestion and clearTestQuestion.
     */
    void saveTestQuestion(PersonalityTestQuestion question);

    void saveUserAttributes(UserAttributes userAttributes);

    void setAccessToken(String accessToken);

    void setAnalyticsEnabled(boolean enabled);

    void setDarkModeEnabled(boolean enabled);

    void setDeviceId(String deviceId);

    void setFirstLaunch(boolean firstLaunch);

    void setGenerationsFeedbackAvailability(int availability);

    /** The Generations feedback flags that setGenerationsFeedbackAvailability merges (0 if none). */
    int getFeedbackPromptCondition();

    /** When the Generations feedback was last postponed (ISO-8601), null if never. */
    String getFeedbackPromptLaterDate();

    /** How many times the Generations feedback was postponed. */
    int getFeedbackDeferredCount();

    /** Whether the Generations tutorial was finished (the flag it writes through getSharedPreferences). */
    boolean isGenerationOnBoarding();

    android.content.SharedPreferences getSharedPreferences();

    /** The token of an add-on purchase still pending, kept under its sales item; null if none. */
    String getPendingPurchaseToken(String salesItem);

    /** Whether an add-on purchase is pending for this sales item. */
    boolean hasPendingPurchase(String salesItem);

    /** Keeps a pending add-on purchase's token under its sales item. */
    void savePendingPurchase(String salesItem, String purchaseToken);

    /** Forgets a pending add-on purchase, named by its sales item or by its token. */
    void removePendingPurchase(String salesItemOrToken);

    void setLanguage(String language);

    void setLocationEnabled(boolean enabled);

    void setNotificationsEnabled(boolean enabled);

    void setOnboardingDone(boolean done);

    void setRefreshToken(String refreshToken);

    void setSoundEnabled(boolean enabled);

    void setUserEmail(String email);

    void setUserName(String userName);
}
