package app.common

import android.os.Bundle
import app.preferences.PreferenceStore2
import com.google.firebase.analytics.FirebaseAnalytics
import jp.quaneria.data.network.notification.PushSettingsResponse
import jp.quaneria.data.network.user.UserAttributes

// fires the analytics events
class AnalyticsLogger(val firebaseAnalytics: FirebaseAnalytics, val preferenceHelper: PreferenceStore2) {

    fun logShare(contentType: String, itemId: String) {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        }

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, params)
    }

    /**
     * unit_id joins content type and position, e.g. type "article" at index 3 gives "article_3".
     */
    fun logSelectContent(contentType: String, listName: String?, index: Int, itemName: String) {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
            // When listName is null, the parameter is left out of the event entirely.
            listName?.let {
                putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, it)
            }
            putString("unit_id", "${contentType}_$index")
            putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        }

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }

    // A result screen was shown: the product it belongs to, its category (left out when null),
    // the item id and the title shown.
    fun logResultView(productCode: String?, category: String?, itemId: Int, title: String?) {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, productCode)
            category?.let {
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it)
            }
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId.toString())
            putString(FirebaseAnalytics.Param.ITEM_NAME, title)
        }

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params)
    }

    // An item result screen was shown; logged like any other result view.
    fun logItemResult(productCode: String?, productCategory: String?, itemId: Int, title: String?) {
        logResultView(productCode, productCategory, itemId, title)
    }

    // - products: A comma separated list of the user's finished samples. e.g. "GE,MY,PR,SK"
    //    GE - GE2.0 sample.
    //    MY - Myself2.0 sample.
    //    PR - Premium.
    //    SK - SKIN sample.
    //    DI - DIET sample.
    //    MU - Sports sample.
    //    GN - Generations sample.
    // -- gender: the user's gender.
    // -- age: the user's age.
    // -- quaneria_id(optional): only set when the preferences hold an id.
    fun setUserProperties(userAttributes: UserAttributes) {
        val sampleStatus = userAttributes.sampleStatus
        // Codes follow this fixed order, not finish order. For example, finished skin and diet
        // give "SK,DI". No finished samples gives an empty string.
        val products = mutableListOf<String>().apply {
            if (sampleStatus.gE20?.finishedAt != null) add("GE")
            if (sampleStatus.myself20?.finishedAt != null) add("MY")
            if (sampleStatus.premium?.finishedAt != null) add("PR")
            if (sampleStatus.skin?.finishedAt != null) add("SK")
            if (sampleStatus.diet?.finishedAt != null) add("DI")
            if (sampleStatus.sports?.finishedAt != null) add("MU")
            if (sampleStatus.generations?.finishedAt != null) add("GN")
        }.joinToString(",")

        firebaseAnalytics.setUserProperty("products", products)
        firebaseAnalytics.setUserProperty("gender", userAttributes.personalInformation.gender)
        // The age is sent as its decimal string.
        firebaseAnalytics.setUserProperty("age", userAttributes.getAge().toString())
        preferenceHelper.getDeviceId()?.let {
            firebaseAnalytics.setUserProperty("quaneria_id", it)
        }
    }

    fun setSubscriptionProperties(subscribeType: PushSettingsResponse.Data.SubscribeType) {
        // Enabled channels are listed in fixed order, e.g. news and grp give "news,grp". None
        // enabled gives an empty string.
        val communications = mutableListOf<String>().apply {
            if (subscribeType.myAccount) {
                add("my_account")
            }
            if (subscribeType.news) {
                add("news")
            }
            if (subscribeType.offer) {
                add("offer")
            }
            if (subscribeType.grp) {
                add("grp")
            }
        }.joinToString(",")

        firebaseAnalytics.setUserProperty("communications", communications)
    }
}
