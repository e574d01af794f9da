/*
 * Wraps the Play billing client for one activity, turning its callbacks into RxJava Singles
 * alongside suspend calls to a purchase backend API. Queries and the purchase flow go through
 * startServiceConnectionIfNeeded, which runs the work at once when the client is ready or after a
 * connection attempt. Purchase results come back only through onPurchasesUpdated. It rebuilds
 * purchaseData and feeds the consume listener that startPurchaseFlow installs, so
 * startPurchaseFlow must be subscribed before a result arrives for its Single to complete.
 * getPurchaseReceipt needs onPurchasesUpdated to have run at least once, since purchaseData is
 * lateinit.
 */
package jp.quaneria.data.network.billing

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import app.scheduler.SchedulerProvider
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.json.JSONException
import org.json.JSONObject
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import io.reactivex.Single
import retrofit2.Response
import timber.log.Timber

/**
 * ## Billing client wrapper and purchase backend access.
 *
 * Receives purchase updates from the billing client and exposes the billing
 * calls as single-value streams.
 */
class BillingRepository(
        private val billingApi: BillingApi,
        private val schedulerProvider: SchedulerProvider,
        private val activity: Activity
        ) : PurchasesUpdatedListener{

    /**
     * Built once in init with this instance as the purchase update listener, so results of
     * launchBillingFlow reach onPurchasesUpdated.
     */
    private var billingClient: BillingClient
    /**
     * Set by each subscription to startPurchaseFlow and read by onPurchasesUpdated; a later
     * subscription replaces the earlier one, so only the latest purchase flow Single gets results.
     */
    private lateinit var consumeResponseListener: ConsumeResponseListener
    /**
     * Replaced on every onPurchasesUpdated call; getPurchaseReceipt returns whichever Single was
     * stored last.
     */
    private lateinit var purchaseData : Single<Response<List<Purchase>>>

    init {
        if (activity == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build()
    }



    /**
     * ### Listener for the Billing library
     * Logs when a purchase has been acknowledged.
     * */
    val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { billingResult ->
        Timber.d("Purchase acknowledged")
    }

    /**
     * Defers the query until startServiceConnectionIfNeeded runs it, and hands the response
     * unchanged to listener through a forwarding wrapper.
     */
    private fun querySkuDetailsAsync(skuType: String,
                                  skuList: List<String>, listener: SkuDetailsResponseListener) {
        val runnable = Runnable {
            // The copy is taken inside the runnable, so it reflects skuList as it is when the
            // runnable runs, which may be after the connection finishes.
            val skus = ArrayList(skuList)
            if (skuType == null) {
                throw IllegalArgumentException("SKU type must be set")
            }
            val responseListener = SkuDetailsResponseListener { responseCode, skuDetailsList ->
                listener.onSkuDetailsResponse(responseCode, skuDetailsList)
            }
            billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skus).setType(skuType).build(), responseListener)
        }
        startServiceConnectionIfNeeded(runnable)
    }

    /**
     * ### Connect to PlayBilling Service
     * Runs [executeOnSuccess] right away when the client is ready; otherwise starts the
     * connection and runs it once setup has finished, whatever the result.
     */
    internal fun startServiceConnectionIfNeeded(executeOnSuccess: Runnable?) {
        // When ready the work runs on the caller's thread; otherwise it runs inside the setup
        // callback.
        if (billingClient.isReady) {
            executeOnSuccess?.run()
        } else {
            val listener = object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Both branches run executeOnSuccess, so every runnable passed in must check
                    // isReady itself and report SERVICE_DISCONNECTED when it is false, as the calls here
                    // do.
                    if (billingResult.responseCode == 0) {
                        Timber.e("onBillingSetupFinished() response: $billingResult?.responseCode")
                        executeOnSuccess?.run()
                    } else {
                        Timber.w("onBillingSetupFinished() error code: $billingResult?.responseCode")
                        executeOnSuccess?.run()
                    }
                }
                // A disconnect is only logged and no reconnect starts here; the next call finds
                // isReady false and starts a new connection.
                override fun onBillingServiceDisconnected() {
                    Timber.w("onBillingServiceDisconnected()")
                }
            }
            billingClient.startConnection(listener)
        }
    }

    /**
     * ## Make purchase calls asynchronously
     * Consumes the purchase with the given token and emits the billing result.
     * */
    fun consumeAsync(purchaseToken: String): Single<Response<BillingResult>> {
        // Single.create defers the work, so nothing is consumed until subscription, and each
        // subscription sends a fresh consume request.
        return Single.create<Response<BillingResult>> {
            val consumeResponseListener = ConsumeResponseListener { billingResult, _ ->
                if (billingResult.responseCode == 0) {
                    it.onSuccess(Response.success(billingResult))
                } else {
                    Timber.e(Throwable(billingResult.debugMessage))
                    // The emitted error carries no message; the library's debug message is only
                    // logged on the line above.
                    it.onError(Throwable())
                }
            }
            if (purchaseToken == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
            billingClient.consumeAsync(params, consumeResponseListener)
        }
    }

    /**
     * Queries in-app SKU details for skuList and emits success whatever the response code, passing
     * a null list straight into Response.success when the library returns none.
     */
    fun getBillingHistory(skuList: List<String>): Single<Response<List<SkuDetails>>>{
        return Single.create<Response<List<SkuDetails>>> {
            val listener = SkuDetailsResponseListener { billingResult, skuDetailsList ->
                if (skuDetailsList != null) {
                    for (skuDetails in skuDetailsList) {
                        Timber.e("Found sku: $skuDetails")
                    }
                }
                it.onSuccess(Response.success(skuDetailsList))
            }

            querySkuDetailsAsync("inapp", skuList, listener)

        }
    }

    /**
     * Delegates straight to the backend API and returns its Response as is.
     */
    suspend fun getPromoCode(promoCode:String):Response<PromoCode>{
        return billingApi.getPromoCode(promoCode)
    }


    /**
     * Runs queryPurchases, a synchronous call on the client's cached in-app purchases, inside the
     * connection runnable, and emits the list as success without checking the result's response
     * code.
     */
    fun getPurchaseHistory(): Single<Response<List<Purchase>>>{
        return Single.create<Response<List<Purchase>>> {
            val runnable = Runnable {
                val purchasesResult: Purchase.PurchasesResult = billingClient.queryPurchases("inapp")
                Timber.d("getPurchaseHistory: ${purchasesResult.purchasesList}")
                it.onSuccess(Response.success(purchasesResult.purchasesList))
            }
            startServiceConnectionIfNeeded(runnable)
        }
    }
    suspend fun getPurchaseList():Response<PurchaseListResponse>{
        return billingApi.getBillingList()
    }

    /**
     * Returns the Single last built by onPurchasesUpdated; subscribing replays that update's list
     * or error rather than waiting for a new one.
     */
    fun getPurchaseReceipt():Single<Response<List<Purchase>>>{
        return purchaseData
    }

    /**
     * Posts the receipt to the backend for validation and returns its Status response unchanged.
     */
    suspend fun isValidate(req:PurchaseReceiptReq):Response<Status>{
        return billingApi.postPurchaseReciept(req)
    }

    /**
     *  # Handle new purchases as notified from the listener interface
     *
     * Emits the purchases through [purchaseData] and, when a consume listener has been set,
     * forwards the result to it: once per purchase on success, once with an empty token otherwise.
     * @param billingResult
     * @param purchases
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // The Single captures this call's billingResult and purchases and runs only when
        // subscribed; with null purchases it emits nothing under any code and never completes.
        purchaseData = Single.create<Response<List<Purchase>>> {
            when(billingResult.responseCode){
                0 -> {
                    purchases?.let { list -> it.onSuccess(Response.success(list)) }
                }
                else -> {
                    if (purchases != null) {
                        it.onError(Throwable())
                    }
                }
            }
        }
        when {
            // Without a prior startPurchaseFlow subscription no listener exists, and the result
            // reaches callers only through purchaseData.
            this::consumeResponseListener.isInitialized -> {
               when(billingResult.responseCode){
                   0 -> {
                       // Each purchase triggers one call; with two purchases the listener runs
                       // twice, and the Single from startPurchaseFlow keeps only the first
                       // emission.
                       purchases?.forEach {
                           consumeResponseListener.onConsumeResponse(billingResult, it.purchaseToken)
                       }
                   }
                   else -> {
                       // Any non-zero code is reported once with an empty token, which
                       // startPurchaseFlow's listener maps to success for 1 and 7 and to error
                       // otherwise.
                       consumeResponseListener.onConsumeResponse(billingResult,"")
                   }
               }
            }
        }
    }

    /**
     * Launches the purchase screen for skuDetails on subscription; the Single completes later,
     * when onPurchasesUpdated calls the listener installed here.
     */
    fun startPurchaseFlow(skuDetails: SkuDetails) : Single<Response<BillingResult>>{
        return  Single.create<Response<BillingResult>>{
            // Installed before the runnable runs so it is in place before any purchase update; the
            // token argument is ignored.
            consumeResponseListener = ConsumeResponseListener { billingResult, _ ->
                when(billingResult.responseCode){
                    // OK, user canceled, item already owned
                    0, 1, 7 -> {
                        // For example, a user cancel (code 1) arrives with an empty token and
                        // emits success carrying that result, so callers must read responseCode to
                        // tell it from a completed purchase.
                        it.onSuccess(Response.success(billingResult))
                    }
                    else -> it.onError(Throwable())
                }
            }
            val runnable = Runnable {
                val skuDetailsList = ArrayList<SkuDetails>()
                skuDetailsList.add(skuDetails)

                if (skuDetailsList.isEmpty()) {
                    throw IllegalArgumentException("SkuDetails must be provided.")
                }
                for (skuDetails in skuDetailsList) {
                    if (skuDetails == null) {
                        throw IllegalArgumentException("SKU cannot be null.")
                    }
                }

                if (skuDetailsList.size > 1) {
                    val newSkuType: String = skuDetailsList[0].type
                    for (skuDetails in skuDetailsList) {
                        if (newSkuType != skuDetails.type) {
                            throw IllegalArgumentException("SKUs should have the same type.")
                        }
                    }
                }

                // The flow parameters are built only after the connection step, from the
                // skuDetails argument itself.
                val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
                // The BillingResult returned here is not read; the outcome arrives only through
                // onPurchasesUpdated.
                billingClient.launchBillingFlow(activity, params)
            }
            startServiceConnectionIfNeeded(runnable)
        }
    }
}
