/*
 * Keeps app flags, session data and small cached objects in one SharedPreferences, behind the
 * PreferenceStore2 interface. Every write uses apply(), so the value is visible in memory at once
 * while the disk write happens in the background. User attributes, the personality test question
 * and a per-user timestamp map are stored as Gson JSON strings; the map is keyed by the userId of
 * the stored attributes, so saveLastSyncTime only adds an entry after saveUserAttributes has run.
 * Purchase tokens live under keys prefixed "pendingPurchase.", and saveCredentials stores a
 * two-way pair that setDeviceId removes. With a null gson, JSON reads return null and JSON writes
 * put null, which SharedPreferences treats as removing the key.
 */
package app.preferences

import android.content.SharedPreferences
import android.content.res.Resources
import app.util.toISOString
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.quaneria.data.network.user.UserAttributes
import jp.quaneria.model.norlador.PersonalityTestQuestion
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.HashMap
import java.util.UUID

class PreferenceStore(
        private val sharedPreferences: SharedPreferences,
        private val gson: Gson?
) : PreferenceStore2 {

    override fun setFirstLaunch(isFirstLaunch: Boolean) {
        sharedPreferences.edit().putBoolean(FIRST_LAUNCH_KEY, isFirstLaunch).apply()
    }

    override fun isFirstLaunch(): Boolean {
        // Reads true until setFirstLaunch has stored a value.
        return sharedPreferences.getBoolean(FIRST_LAUNCH_KEY, true)
    }

    override fun setOnboardingDone(isMyCoachOnboardDone: Boolean) {
        sharedPreferences.edit().putBoolean(MY_COACH_ONBOARDING_DONE_KEY, isMyCoachOnboardDone).apply()
    }

    override fun isOnboardingDone(): Boolean {
        return sharedPreferences.getBoolean(ONBOARDING_DONE_KEY, false)
    }

    override fun setNotificationsEnabled(isPersonalityTestComplete: Boolean) {
        sharedPreferences.edit().putBoolean(DEVICE_REGISTER_KEY, isPersonalityTestComplete).apply()
    }

    override fun isNotificationsEnabled(): Boolean {
        return sharedPreferences.getBoolean(SELF_ANALYSIS_ONBOARDING_DONE_KEY, false)
    }

    override fun setDarkModeEnabled(isSelfAnalysisOnBoardDone: Boolean) {
        sharedPreferences.edit().putBoolean(SELF_ANALYSIS_ONBOARDING_DONE_KEY, isSelfAnalysisOnBoardDone).apply()
    }

    override fun isDarkModeEnabled(): Boolean {
        // Falls back to the user's participation agreement when nothing is stored yet
        val defaultValue = getUserAttributes()?.agreements != null && getUserAttributes()?.agreements?.participation == true
        return sharedPreferences.getBoolean(GENE_ONBOARDING_DONE_KEY, defaultValue)
    }

    override fun setLocationEnabled(isLocationEnabled: Boolean) {
        sharedPreferences.edit().putBoolean(GOOGLE_FIT_ENABLED_KEY, isLocationEnabled).apply()
    }

    override fun isLocationEnabled(): Boolean {
        return sharedPreferences.getBoolean(GOOGLE_FIT_ENABLED_KEY, false)
    }

    override fun setAnalyticsEnabled(shouldRemember: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_REMEMBER_ACCOUNT, shouldRemember).apply()
    }

    override fun isAnalyticsEnabled(): Boolean {
        return sharedPreferences.getBoolean(MY_COACH_ONBOARDING_DONE_KEY, false)
    }

    override fun setSoundEnabled(isSubscribed: Boolean) {
        sharedPreferences.edit().putBoolean(IS_SUBSCRIBED_KEY, isSubscribed).apply()
    }

    override fun isSoundEnabled(): Boolean {
        return sharedPreferences.getBoolean(IS_SUBSCRIBED_KEY, false)
    }

    override fun isLoggedIn(): Boolean {
        // Reads the flag that setAnalyticsEnabled writes.
        return sharedPreferences.getBoolean(KEY_REMEMBER_ACCOUNT, false)
    }

    override fun setRefreshToken(providerName: String) {
        sharedPreferences.edit().putString(LOGIN_PROVIDER_NAME_KEY, providerName).apply()
    }

    override fun getRefreshToken(): String? {
        // Returns the entry for the current user's id in the map written by saveLastSyncTime;
        // gives null when the map is missing or has no entry for that id (including when no
        // attributes are stored).
        val attrs = getUserAttributes()
        val keyMap = getNotificationOpenedAtUserInfoMap()
        return if (keyMap != null) {
            keyMap[attrs?.userId]
        } else {
            null
        }
    }

    override fun setAccessToken(token: String?) {
        sharedPreferences.edit().putString(KEY_CIC_ACCESS_TOKEN, token).apply()
    }

    override fun getAccessToken(): String {
        // A stored language wins; otherwise one is derived from the first system locale, and that
        // value is not stored.
        val lang0 = sharedPreferences.getString(SELECTED_LANGUAGE_KEY, null)
                ?: run {
                    val supportedLocales = listOf("ja", "en", "zh-Hant")
                    val lang = Resources.getSystem().configuration.locales[0]
                    // A locale with a script becomes language-script, e.g. Chinese with script
                    // Hant gives "zh-Hant"; "zh" without a script, or "fr", is not in the list and
                    // falls back to "en".
                    val langcode = if (lang.script.isNotBlank()) {
                        "${lang.language}-${lang.script}"
                    } else {
                        lang.language
                    }
                    return@run if (supportedLocales.contains(langcode)) langcode else "en"
                }
        return lang0
    }

    override fun setUserName(language: String) {
        sharedPreferences.edit().putString(SELECTED_LANGUAGE_KEY, language).apply()
    }

    override fun getUserName(): String {
        // Returns an empty string instead of null while setAccessToken has stored nothing.
        return sharedPreferences.getString(KEY_CIC_ACCESS_TOKEN, null) ?: ""
    }

    override fun getUserAttributes(): UserAttributes? {
        // Returns null when nothing is stored or gson is null; the JSON is parsed again on every
        // call.
        return sharedPreferences.getString(DEVICE_TOKEN, null)
                ?.let { gson?.fromJson<UserAttributes>(it, UserAttributes::class.java) }
    }

    override fun setDeviceId(key: String) {
        // Removes both directions of a pair stored by saveCredentials
        val keyValue = getStoredString(key)
        // For saveCredentials(a, b), passing either a or b removes both entries.
        sharedPreferences.edit().remove(keyValue).remove(key).apply()
    }

    override fun setUserEmail(email: String) {
        // Surrounding whitespace is trimmed before storing; getLanguage reads this key and
        // clearFcmToken removes it.
        sharedPreferences.edit().putString(FCM_TOKEN_KEY, email.trim()).apply()
    }

    override fun getUserEmail(): String? {
        // Defaults to "quaneria" while LOGIN_PROVIDER_NAME_KEY is unset or was removed by
        // clearSession.
        return sharedPreferences.getString(LOGIN_PROVIDER_NAME_KEY, "quaneria")
    }

    override fun setLanguage(language: String?) {
        sharedPreferences.edit().putString(DEVICE_ID_KEY, language).apply()
    }

    override fun getLanguage(): String? {
        return sharedPreferences.getString(FCM_TOKEN_KEY, "")
    }

    override fun getFcmToken(): String {
        // Generates and stores a device id on first use
        if (!sharedPreferences.contains(LANGUAGE_KEY)) {
            val deviceId = UUID.randomUUID().toString()
            // Stored before returning, so later calls return this same id.
            sharedPreferences.edit().putString(LANGUAGE_KEY, deviceId).apply()
            return deviceId
        }
        return sharedPreferences.getString(LANGUAGE_KEY, null) ?: UUID.randomUUID().toString()
    }

    override fun clearFcmToken() {
        sharedPreferences.edit().remove(FCM_TOKEN_KEY).apply()
    }

    override fun saveLastSyncTime(date: DateTime) {
        val attrs = getUserAttributes()
        // Starts from an empty map when none is stored; without stored attributes the map is
        // written back with no new entry.
        val lastSyncedAtMap = getNotificationOpenedAtUserInfoMap() ?: HashMap()
        if (attrs != null) {
            // E.g. userId "u1" gives the entry "u1" mapped to the ISO time of date; an earlier
            // entry for "u1" is overwritten and entries for other users are kept.
            lastSyncedAtMap[attrs.userId] = date.toISOString()
        }

        sharedPreferences.edit().putString(LAST_SYNC_TIME_MAP, gson?.toJson(lastSyncedAtMap)).apply()
    }

    override fun saveTestQuestion(personalityTestQuestion: PersonalityTestQuestion) {
        sharedPreferences.edit().putString(TEST_QUESTIONNARIE_KEY, gson?.toJson(personalityTestQuestion)).apply()
    }

    override fun getPersonalityTestQuestion(): PersonalityTestQuestion? {
        // Returns null when gson is null or the stored JSON parses to null; on success the JSON is
        // parsed twice.
        return sharedPreferences.getString(TEST_QUESTIONNARIE_KEY, "")
                ?.let {
                    if (gson?.fromJson<PersonalityTestQuestion>(it, PersonalityTestQuestion::class.java) != null) {
                        gson.fromJson<PersonalityTestQuestion>(it, PersonalityTestQuestion::class.java)
                    } else {
                        null
                    }
                }
    }

    override fun saveUserAttributes(userAttributes: UserAttributes) {
        sharedPreferences.edit().putString(DEVICE_TOKEN, gson?.toJson(userAttributes)).apply()
    }

    override fun clearTestQuestion() {
        sharedPreferences.edit().remove(TEST_QUESTIONNARIE_KEY).apply()
    }

    override fun saveCredentials(userEmail: String?, purchaseToken: String) {
        // Keys are the arguments themselves: userEmail maps to purchaseToken and purchaseToken
        // maps to userEmail, so either one can be looked up from the other with getStoredString or
        // hasStoredValue.
        sharedPreferences.edit()
                .putString(userEmail, purchaseToken)
                .putString(purchaseToken, userEmail)
                .apply()
    }

    override fun hasStoredValue(salesItem: String): Boolean {
        val value = sharedPreferences.getString(salesItem, null)
        // A missing key and a stored empty value both count as not stored.
        return !value.isNullOrEmpty()
    }

    override fun getStoredString(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    override fun resetPreferences() {
        // Only marks onboarding done; no other key is changed.
        sharedPreferences.edit()
                .putBoolean(ONBOARDING_DONE_KEY, true)
                .apply()
    }

    override fun getDeviceId(): String? {
        // Reads the value setLanguage writes; clearSession removes it.
        return sharedPreferences.getString(DEVICE_ID_KEY, "")
    }

    override fun clearSession() {
        // The user attributes go too, so getUserAttributes returns null afterwards and
        // saveLastSyncTime adds no entries; flags, the language and pending purchases stay.
        sharedPreferences.edit()
                .remove(DEVICE_ID_KEY)
                .remove(DEVICE_TOKEN)
                .remove(LOGIN_PROVIDER_NAME_KEY)
                .apply()
    }

    fun getNotificationOpenedAtUserInfoMap(): MutableMap<String?, String>? {
        // Uses UserInfoMapType's generic type and returns a newly parsed map, so changes reach
        // storage only when written back as saveLastSyncTime does; null when gson is null or
        // nothing is stored.
        return gson?.fromJson<HashMap<String?, String>>(
                sharedPreferences.getString(LAST_SYNC_TIME_MAP, ""), UserInfoMapType().type)
    }

    /**
     * These feedback values are kept by setGenerationsFeedbackAvailability and default to 0 or
     * null until it runs.
     */
    override fun getFeedbackPromptCondition(): Int =
        sharedPreferences.getInt(GENERATIONS_FEEDBACK_AVAILABILITY_KEY, 0)

    override fun getFeedbackPromptLaterDate(): String? =
        sharedPreferences.getString(GENERATIONS_FEEDBACK_LATER_DATE_KEY, null)

    override fun getFeedbackDeferredCount(): Int =
        sharedPreferences.getInt(GENERATIONS_FEEDBACK_LATER_COUNT_KEY, 0)

    override fun isGenerationOnBoarding(): Boolean =
        sharedPreferences.getBoolean("isGenerationsOnboarding", false)

    /**
     * Writes made through the returned object bypass this class and share its keys.
     */
    override fun getSharedPreferences(): SharedPreferences = sharedPreferences

    /**
     * The key is "pendingPurchase." plus the sales item, e.g. "pendingPurchase.gold".
     */
    override fun getPendingPurchaseToken(salesItem: String): String? =
        sharedPreferences.getString("pendingPurchase.$salesItem", null)

    override fun hasPendingPurchase(salesItem: String): Boolean =
        sharedPreferences.contains("pendingPurchase.$salesItem")

    override fun savePendingPurchase(salesItem: String, purchaseToken: String) {
        sharedPreferences.edit().putString("pendingPurchase.$salesItem", purchaseToken).apply()
    }

    override fun removePendingPurchase(salesItemOrToken: String) {
        // Removes the entry keyed by the argument as a sales item, plus every pending entry whose
        // value equals it as a token; after savePendingPurchase("gold", "t1"), passing either
        // "gold" or "t1" clears it, and one apply commits all removals.
        val editor = sharedPreferences.edit().remove("pendingPurchase.$salesItemOrToken")
        sharedPreferences.all.filter { (key, value) -> key.startsWith("pendingPurchase.") && value == salesItemOrToken }
            .keys.forEach { editor.remove(it) }
        editor.apply()
    }

    override fun setGenerationsFeedbackAvailability(availability: Int) {
        var value = availability
        // E.g. stored 1 and availability 2 give 1 or 2 = 3, so flags add up and are never cleared
        // by a positive value.
        if (value > 0) {
            // Positive values are merged into the stored availability flags
            value = value or sharedPreferences.getInt(GENERATIONS_FEEDBACK_AVAILABILITY_KEY, 0)
        } else {
            // Otherwise the feedback was postponed: count it and remember when
            val laterCount = sharedPreferences.getInt(GENERATIONS_FEEDBACK_LATER_COUNT_KEY, 0)
            // The count, the date and the flags go through three separate apply() calls.
            sharedPreferences.edit().putInt(GENERATIONS_FEEDBACK_LATER_COUNT_KEY, laterCount + 1).apply()
            val laterDate = DateTime.now(DateTimeZone.UTC).toISOString()
            sharedPreferences.edit().putString(GENERATIONS_FEEDBACK_LATER_DATE_KEY, laterDate).apply()
        }
        // On the non-positive path the argument itself, e.g. 0, replaces all stored flags.
        sharedPreferences.edit().putInt(GENERATIONS_FEEDBACK_AVAILABILITY_KEY, value).apply()
    }

    companion object {
        /**
         * SharedPreferences key strings; changing any value leaves data stored under the old key
         * unread.
         */
        const val FIRST_LAUNCH_KEY = "isAppFirstLaunched"
        const val ONBOARDING_DONE_KEY = "isOnBoardCompleted"
        const val MY_COACH_ONBOARDING_DONE_KEY = "isMyCoachOnBoardCompleted"
        const val SELF_ANALYSIS_ONBOARDING_DONE_KEY = "isSelfAnalysisOnBoardCompleted"
        const val GENE_ONBOARDING_DONE_KEY = "isGeneRewardCompleted"
        const val DEVICE_REGISTER_KEY = "personalityTestComplete"
        const val DEVICE_ID_KEY = "sub"
        const val LANGUAGE_KEY = "deviceId"
        const val FCM_TOKEN_KEY = "emailToRemember"
        const val LOGIN_PROVIDER_NAME_KEY = "loginProviderName"
        const val TEST_QUESTIONNARIE_KEY = "personalitySurvey"
        const val KEY_REMEMBER_ACCOUNT = "isRemembered"
        const val LAST_SYNC_TIME_MAP = "notification_opened_at_user_info_map"
        const val DEVICE_TOKEN = "userAttributes"
        const val GOOGLE_FIT_ENABLED_KEY = "isGoogleFitCompleted"
        const val IS_SUBSCRIBED_KEY = "isSubscribed"
        const val SELECTED_LANGUAGE_KEY = "language"
        const val KEY_CIC_ACCESS_TOKEN = "firebaseToken"
        const val GENERATIONS_FEEDBACK_AVAILABILITY_KEY = "generationsFeedbackAvailability"
        const val GENERATIONS_FEEDBACK_LATER_COUNT_KEY = "generationsFeedbackLaterCount"
        const val GENERATIONS_FEEDBACK_LATER_DATE_KEY = "generationsFeedbackLaterDate"
    }

    /**
     * A TypeToken subclass keeps the generic HashMap type at runtime, which a plain class literal
     * loses to erasure.
     */
    internal class UserInfoMapType : TypeToken<HashMap<String, String>>() {}

}
