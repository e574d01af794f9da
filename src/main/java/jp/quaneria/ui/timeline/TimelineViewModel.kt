/*
 * Backs the timeline screen: it loads the user profile, recommended items, the unread notification
 * count and push-notification settings through repositories, and exposes the results as LiveData.
 * Error bodies go to onError and thrown exceptions go to handleException. Loading the profile
 * chains into the billing check: once a profile is emitted, its products drive getBillingPages,
 * which fills billingPages for the product pager. The liveData builders start their work when
 * first observed, while the init block and getRecommended launch in viewModelScope directly.
 */
package jp.quaneria.ui.timeline

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.progress.BaseViewModel
import app.common.AnalyticsLogger
import app.common.Navigator
import app.common.SingleEventLiveData
import app.util.toISOString
import app.preferences.PreferenceStore2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.quaneria.R
import jp.quaneria.data.network.billing.BillingRepository
import jp.quaneria.data.network.billing.PurchaseListResponse
import jp.quaneria.data.network.billing.mapAs
import jp.quaneria.data.network.list.ListRepository
import jp.quaneria.data.network.list.Recommended
import jp.quaneria.data.network.notification.NotificationRepository
import jp.quaneria.data.network.user.UserRepository
import jp.quaneria.data.network.user.UserAttributes
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class TimelineViewModel(
    private val listRepository: ListRepository,
    private val userRepository: UserRepository,
    billingRepository: BillingRepository,
    private val analyticsLogger: AnalyticsLogger,
    private val preferenceHelper: PreferenceStore2,
    private val notificationRepository: NotificationRepository,
    activityNavigator: Navigator,
    activity: Activity
) : BaseViewModel() {

    /**
     * Read from the preference store on first access only; every later read reuses that first
     * value for the life of this ViewModel.
     */
    val notificationOpenedAt: Lazy<String?> = lazy { preferenceHelper.getRefreshToken() }

    /**
     * Runs when first observed. An emitted profile also sets the Crashlytics user, sets analytics
     * user properties and is saved to preferences, and then its products start the billing check.
     */
    val profile = liveData {
        try {
            val getProfile = userRepository.getProfile()
            // A failed profile request sends the user back to the login start screen
            if (getProfile.errorBody() != null) {
                Toast.makeText(activity, R.string.error_get_user_profile, Toast.LENGTH_LONG).show()
                activityNavigator.openLoginStart(activity)
            }
            getProfile.body()?.let {
                FirebaseCrashlytics.getInstance().setUserId(it.userId)
                analyticsLogger.setUserProperties(it)
                preferenceHelper.saveUserAttributes(it)
                emit(it)
                getBillingPages(it.products)
            }
        } catch (e: Exception) {
            // Without a profile, the device id identifies the crash report, or an empty string
            // when no id is stored.
            FirebaseCrashlytics.getInstance().setUserId(preferenceHelper.getDeviceId() ?: "")
            FirebaseCrashlytics.getInstance().recordException(e)
            handleException(e)
        }
    }

    val recommended = MutableLiveData<List<Recommended.Data>>()

    private val purchaseRepository = billingRepository

    /**
     * The pages of the product pager (its TIMELINE_TO_BILLING_BUNDLE): each product the user may buy,
     * under its store SKU, which the pager asks the store for. Set when the purchase list asks for the
     * in-app message.
     */
    val billingPages = SingleEventLiveData<HashMap<String, Boolean>>()

    /**
     * Returns the launched Job. An error body in the purchase list goes to onError, and the pager
     * event is only sent when at least one page was built.
     */
    fun getBillingPages(ownedProducts: UserAttributes.Products): Job = viewModelScope.launch {
        try {
            val response = purchaseRepository.getPurchaseList()
            response.errorBody()?.let {
                onError(extractMessage(it))
            }
            response.body()?.data?.let { (_, inAppMessage, productList) ->
                // The product list's fields by product code, each with its SKU
                val products = productList.mapAs<PurchaseListResponse.ProductList, PurchaseListResponse.Product>()
                val pages = HashMap<String, Boolean>()
                // Only offered products with a known SKU become pages, each mapped to true. For
                // example, [("a", true), ("b", false)] with a's SKU "s1" gives {"s1": true}; a
                // code missing from products is skipped.
                userRepository.getPurchaseViewList(ownedProducts, productList).forEach { (productCode, offered) ->
                    products[productCode]?.sku?.let { sku -> if (offered) pages[sku] = true }
                }
                // With inAppMessage false, or with nothing offered, no event is sent and the pager
                // is not opened.
                if (inAppMessage && pages.isNotEmpty()) {
                    billingPages.setValue(pages)
                }
            }
        } catch (e: Exception) {
            handleException(e)
        }
    }

    /**
     * Evaluated when first observed; it emits the count from the response's data field, and
     * nothing on an error body.
     */
    val notificationCount = liveData {
        try {
            // Without a stored opened-at time, count unread notifications of the last year
            val openedAt = notificationOpenedAt.value ?: DateTime.now(DateTimeZone.UTC).minusYears(1).toISOString()
            val response = notificationRepository.getUnreadNotificationCount(openedAt)
            response.errorBody()?.let {
                onError(extractMessage(it))
            }
            response.body()?.let {
                emit(it.data)
            }
        } catch (e: Exception) {
            handleException(e)
        }
    }

    init {
        val event = SingleEventLiveData<String>()
        val firebaseToken = preferenceHelper.getUserName()
        // Launched at construction: fetches push settings for the stored value and, when a
        // subscribe type is present, passes it to analytics.
        viewModelScope.launch {
            try {
                val response = notificationRepository.getPushNotificationSettings(firebaseToken)
                response.errorBody()?.let {
                    onError(extractMessage(it))
                }
                response.body()?.data?.subscribeType?.let { each ->
                    analyticsLogger.setSubscriptionProperties(each)
                }
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    /**
     * Results replace recommended's whole value rather than appending to it; sinceId is passed
     * straight to the repository.
     */
    fun getRecommended(sinceId: Int): Job = viewModelScope.launch {
        try {
            val recommendeds = listRepository.getRecommended(sinceId)
            recommendeds.errorBody()?.let {
                onError(extractMessage(it))
            }
            recommendeds.body()?.let {
                recommended.value = it.data
            }
        } catch (e: Exception) {
            handleException(e)
        }
    }

    /**
     * Each call builds a new LiveData that fetches without sinceId and emits only to its own
     * observers; recommended is left unchanged.
     */
    fun getRecommendedByRefresh() = liveData {
        try {
            val recommendeds = listRepository.getRecommended()
            recommendeds.errorBody()?.let {
                onError(extractMessage(it))
            }
            recommendeds.body()?.let {
                emit(it.data)
            }
        } catch (e: Exception) {
            handleException(e)
        }
    }
}
