package jp.quaneria.data.network.billing

import a1.x
import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import app.scheduler.SchedulerProvider
import com.android.billingclient.api.ProxyBillingActivity
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.json.JSONException
import org.json.JSONObject
import q0.b.a.a.a0
import q0.b.a.a.b
import q0.b.a.a.b0
import q0.b.a.a.c
import q0.b.a.a.d
import q0.b.a.a.e
import q0.b.a.a.f
import q0.b.a.a.g
import q0.b.a.a.h
import q0.b.a.a.h0
import q0.b.a.a.i
import q0.b.a.a.i0
import q0.b.a.a.j
import q0.b.a.a.k
import q0.b.a.a.l
import q0.b.a.a.m
import q0.b.a.a.n
import q0.b.a.a.t
import q0.b.a.a.u
import q0.b.a.a.w
import q0.b.a.a.z
import q0.g.a.b.j.o.a
import s0.c.p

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
        ) : j{

    private var billingClient: b
    private lateinit var consumeResponseListener: h
    private lateinit var purchaseData : p<x<List<i>>>

    init {
        if (activity == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        // The client is built with this repository as its listener, which is how results reach
        // onPurchasesUpdated below.
        billingClient = c(null, activity, this)
    }



    /**
     * ### Listener for the Billing library
     * Logs when a purchase has been acknowledged.
     * */
    val acknowledgePurchaseResponseListener = q0.b.a.a.a { billingResult ->
        b1.a.a.a("Purchase acknowledged")
    }

    private fun querySkuDetailsAsync(skuType: String,
                                  skuList: List<String>, listener: l) {
        val runnable = Runnable {
            // The caller's list is copied when the runnable runs, so later changes to it do not
            // affect the request.
            val skus = ArrayList(skuList)
            if (skuType == null) {
                throw IllegalArgumentException("SKU type must be set")
            }
            val responseListener = l { responseCode, skuDetailsList ->
                listener.onSkuDetailsResponse(responseCode, skuDetailsList)
            }
            // billingClient is only ever assigned a c in init, so this cast holds here and in the
            // other methods.
            val client = billingClient as c
            if (!client.a()) {
                responseListener.onSkuDetailsResponse(u.j, null)
            } else if (TextUtils.isEmpty(skuType)) {
                a.b("BillingClient", "Please fix the input params. SKU type can't be empty.")
                responseListener.onSkuDetailsResponse(u.e, null)
            } else {
                val skuParams = ArrayList<w>()
                for (sku in skus) {
                    if (TextUtils.isEmpty(sku)) {
                        // An empty SKU throws from inside the runnable instead of going to the
                        // listener, so it surfaces on whichever thread runs the runnable.
                        throw IllegalArgumentException("SKU must be set.")
                    }
                    skuParams.add(w(sku))
                }
                // A null future means the request could not be scheduled
                if (client.a(q0.b.a.a.p(client, skuType, skuParams, responseListener), 30000L, z(responseListener)) == null) {
                    responseListener.onSkuDetailsResponse(client.b(), null)
                }
            }
        }
        startServiceConnectionIfNeeded(runnable)
    }

    /**
     * ### Connect to PlayBilling Service
     * Runs [executeOnSuccess] right away when the client is ready; otherwise starts the
     * connection and runs it once setup has finished, whatever the result.
     */
    internal fun startServiceConnectionIfNeeded(executeOnSuccess: Runnable?) {
        if (billingClient.a()) {
            executeOnSuccess?.run()
        } else {
            val listener = object : d {
                override fun onBillingSetupFinished(billingResult: f) {
                    // Both branches run executeOnSuccess, so every runnable passed in must check
                    // client.a() itself and report u.j when it returns false, as the callers here
                    // do.
                    if (billingResult.a == 0) {
                        b1.a.a.b("onBillingSetupFinished() response: $billingResult?.responseCode")
                        executeOnSuccess?.run()
                    } else {
                        b1.a.a.c("onBillingSetupFinished() error code: $billingResult?.responseCode")
                        executeOnSuccess?.run()
                    }
                }
                // A disconnect is only logged: nothing reconnects and no queued runnable is run
                // again.
                override fun onBillingServiceDisconnected() {
                    b1.a.a.c("onBillingServiceDisconnected()")
                }
            }
            val client = billingClient as c
            if (client.a()) {
                a.a("BillingClient", "Service connection is valid. No need to re-initialize.")
                listener.onBillingSetupFinished(u.i)
            } else {
                val state = client.a
                // Per the log text, state 1 means a connection is already in progress and 3 means
                // the client was closed; any other value starts a new connection.
                if (state == 1) {
                    a.b("BillingClient", "Client is already in the process of connecting to billing service.")
                    listener.onBillingSetupFinished(u.c)
                } else if (state == 3) {
                    a.b("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
                    listener.onBillingSetupFinished(u.j)
                } else {
                    // The state is set to 1 before binding so a second call made meanwhile takes
                    // the "already connecting" branch; every failure path below resets it to 0 so
                    // a later call can retry.
                    client.a = 1
                    // Register the purchases receiver once, then bind to the Play Store billing service
                    val broadcastManager = client.d
                    val receiver = broadcastManager.b
                    val context = broadcastManager.a
                    val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                    // The flag keeps the receiver from being registered a second time when setup
                    // is attempted again after a failure.
                    if (!receiver.b) {
                        context.registerReceiver(receiver.c.b, filter)
                        receiver.b = true
                    }
                    a.a("BillingClient", "Starting in-app billing setup.")
                    // client.h must be assigned before bindService, which is given it as the
                    // connection.
                    client.h = t(client, listener)
                    val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                    intent.setPackage("com.android.vending")
                    val services = client.f.packageManager.queryIntentServices(intent, 0)
                    // Only the first resolved service is tried, and only if it belongs to
                    // com.android.vending; anything else falls through to the "unavailable"
                    // result.
                    if (services != null && !services.isEmpty()) {
                        val serviceInfo = services[0].serviceInfo
                        if (serviceInfo != null) {
                            val packageName = serviceInfo.packageName
                            val name = serviceInfo.name
                            if ("com.android.vending" == packageName && name != null) {
                                val componentName = ComponentName(packageName, name)
                                val bindIntent = Intent(intent)
                                bindIntent.component = componentName
                                bindIntent.putExtra("playBillingLibraryVersion", client.b)
                                if (client.f.bindService(bindIntent, client.h, 1)) {
                                    a.a("BillingClient", "Service was bonded successfully.")
                                    // After a successful bind the method returns without calling
                                    // the listener here, and the state stays at 1.
                                    return
                                }
                                a.b("BillingClient", "Connection to Billing service is blocked.")
                            } else {
                                a.b("BillingClient", "The device doesn't have valid Play Store.")
                            }
                        }
                    }
                    client.a = 0
                    a.a("BillingClient", "Billing service unavailable on device.")
                    listener.onBillingSetupFinished(u.b)
                }
            }
        }
    }

    /**
     * ## Make purchase calls asynchronously
     * Consumes the purchase with the given token and emits the billing result.
     * */
    fun consumeAsync(purchaseToken: String): p<x<f>> {
        // Each subscription builds a new listener and sends a new consume request for the same
        // token.
        return p.a<x<f>> {
            val consumeResponseListener = h { billingResult, _ ->
                if (billingResult.a == 0) {
                    it.onSuccess(x.a(billingResult))
                } else {
                    b1.a.a.b(Throwable(billingResult.b))
                    // The billing result's message is only logged; the emitted Throwable carries
                    // no message.
                    it.onError(Throwable())
                }
            }
            if (purchaseToken == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val params = g()
            params.a = purchaseToken
            val client = billingClient as c
            if (!client.a()) {
                consumeResponseListener.onConsumeResponse(u.j, params.a)
            } else if (client.a(a0(client, params, consumeResponseListener), 30000L, b0(consumeResponseListener, params)) == null) {
                consumeResponseListener.onConsumeResponse(client.b(), params.a)
            }
        }
    }

    /**
     * Queries SKU details of type "inapp" for the given ids.
     */
    fun getBillingHistory(skuList: List<String>): p<x<List<k>>>{
        return p.a<x<List<k>>> {
            val listener = l { billingResult, skuDetailsList ->
                if (skuDetailsList != null) {
                    for (skuDetails in skuDetailsList) {
                        b1.a.a.b("Found sku: $skuDetails")
                    }
                }
                // Success is emitted whatever the response code, with the list as received, which
                // may be null.
                it.onSuccess(x.a(skuDetailsList))
            }

            querySkuDetailsAsync("inapp", skuList, listener)

        }
    }

    suspend fun getPromoCode(promoCode:String):x<PromoCode>{
        return billingApi.getPromoCode(promoCode)
    }


    fun getPurchaseHistory(): p<x<List<i>>>{
        return p.a<x<List<i>>> {
            val runnable = Runnable {
                val client = billingClient as c
                val purchasesResult: i.a
                if (!client.a()) {
                    purchasesResult = i.a(u.j, null)
                } else if (TextUtils.isEmpty("inapp")) {
                    a.b("BillingClient", "Please provide a valid SKU type.")
                    purchasesResult = i.a(u.e, null)
                } else {
                    // The runnable's thread blocks for up to 5000 ms. A timeout or cancellation
                    // maps to u.k and any other exception to u.h.
                    val future = client.a(n(client, "inapp"), 5000L, null)
                    purchasesResult = try {
                        future.get(5000L, TimeUnit.MILLISECONDS) as i.a
                    } catch (error: TimeoutException) {
                        i.a(u.k, null)
                    } catch (error: CancellationException) {
                        i.a(u.k, null)
                    } catch (error: Exception) {
                        i.a(u.h, null)
                    }
                }
                b1.a.a.a("getPurchaseHistory: ${purchasesResult.a}")
                it.onSuccess(x.a(purchasesResult.a))
            }
            startServiceConnectionIfNeeded(runnable)
        }
    }
    suspend fun getPurchaseList():x<PurchaseListResponse>{
        return billingApi.getBillingList()
    }

    fun getPurchaseReceipt():p<x<List<i>>>{
        // purchaseData is lateinit and set only in onPurchasesUpdated, so calling this before the
        // first update throws UninitializedPropertyAccessException. Each update replaces the
        // stream, so a caller gets the one current at call time.
        return purchaseData
    }

    suspend fun isValidate(req:PurchaseReceiptReq):x<Status>{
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
    override fun onPurchasesUpdated(billingResult: f, purchases: MutableList<i>?) {
        // The returned stream is rebuilt from this call's arguments, and its body runs again for
        // each subscriber.
        purchaseData = p.a<x<List<i>>> {
            when(billingResult.a){
                0 -> {
                    purchases?.let { list -> it.onSuccess(x.a(list)) }
                }
                else -> {
                    if (purchases != null) {
                        it.onError(Throwable())
                    }
                }
            }
        }
        when {
            // consumeResponseListener is set only by startPurchaseFlow. Without this check an
            // update arriving before any purchase flow would throw.
            this::consumeResponseListener.isInitialized -> {
               when(billingResult.a){
                   0 -> {
                       purchases?.forEach {
                           consumeResponseListener.onConsumeResponse(billingResult, it.e())
                       }
                   }
                   else -> {
                       consumeResponseListener.onConsumeResponse(billingResult,"")
                   }
               }
            }
        }
    }

    fun startPurchaseFlow(skuDetails: k) : p<x<f>>{
        return  p.a<x<f>>{
            // Each subscription to a purchase flow replaces the listener, so results reach only
            // the most recently subscribed flow.
            consumeResponseListener = h { billingResult, _ ->
                when(billingResult.a){
                    // OK, user canceled, item already owned
                    0, 1, 7 -> {
                        it.onSuccess(x.a(billingResult))
                    }
                    else -> it.onError(Throwable())
                }
            }
            val runnable = Runnable {
                val skuDetailsList = ArrayList<k>()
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
                    val newSkuType: String = skuDetailsList[0].c()
                    for (skuDetails in skuDetailsList) {
                        if (newSkuType != skuDetails.c()) {
                            throw IllegalArgumentException("SKUs should have the same type.")
                        }
                    }
                    val newSkuPackageName: String = skuDetailsList[0].d()
                    for (skuDetails in skuDetailsList) {
                        if (newSkuPackageName != skuDetails.d()) {
                            throw IllegalArgumentException("All SKUs must have the same package name.")
                        }
                    }
                }

                val params = e()
                // params.a is true whenever the SKU's d() is non-empty. That alone makes the check
                // below require client.l, or the flow ends with u.f.
                params.a = !skuDetailsList[0].d().isEmpty()
                params.b = null
                params.e = null
                params.c = null
                params.d = null
                params.f = 0
                params.g = skuDetailsList
                params.h = false

                val client = billingClient as c
                if (!client.a()) {
                    client.a(u.j)
                } else {
                    val skusFullList: MutableList<k> = ArrayList()
                    skusFullList.addAll(params.g)
                    val sku: k = skusFullList[0]
                    val skuType = sku.c()
                    if (skuType == "subs" && !client.i) {
                        a.b("BillingClient", "Current client doesn't support subscriptions.")
                        client.a(u.l)
                    } else {
                        val oldSku = params.c
                        if (oldSku != null && !client.j) {
                            a.b("BillingClient", "Current client doesn't support subscriptions update.")
                            client.a(u.m)
                        } else if ((params.h || params.b != null || params.e != null || params.f != 0 || params.a) && !client.l) {
                            a.b("BillingClient", "Current client doesn't support extra params for buy intent.")
                            client.a(u.f)
                        } else if (skusFullList.size > 1 && !client.o) {
                            a.b("BillingClient", "Current client doesn't support multi-item purchases.")
                            client.a(u.n)
                        } else {
                            // Joins the SKUs' string forms for logging only; for example, three
                            // SKUs give "s1, s2, s3".
                            var skusString = ""
                            for (index in skusFullList.indices) {
                                skusString += skusFullList[index]
                                if (index < skusFullList.size - 1) {
                                    skusString += ", "
                                }
                            }
                            a.a("BillingClient", "Constructing buy intent for $skusString, item type: $skuType")
                            val buyIntentFuture: Future<*>
                            if (client.l) {
                                val subsUpdate = client.m
                                val enablePendingPurchases = client.q
                                val extraParams = Bundle()
                                extraParams.putString("playBillingLibraryVersion", client.b)
                                if (params.f != 0) {
                                    extraParams.putInt("prorationMode", params.f)
                                }
                                if (!TextUtils.isEmpty(params.b)) {
                                    extraParams.putString("accountId", params.b)
                                }
                                if (!TextUtils.isEmpty(params.e)) {
                                    extraParams.putString("obfuscatedProfileId", params.e)
                                }
                                if (params.h) {
                                    extraParams.putBoolean("vr", true)
                                }
                                if (!TextUtils.isEmpty(params.c)) {
                                    extraParams.putStringArrayList("skusToReplace",
                                            ArrayList(Arrays.asList(*arrayOf<String>(params.c)))
                                    )
                                }
                                if (!TextUtils.isEmpty(params.d)) {
                                    extraParams.putString("oldSkuPurchaseToken", params.d)
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("oldSkuPurchaseId", null)
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("paymentsSessionData", null)
                                }
                                if (subsUpdate && enablePendingPurchases) {
                                    extraParams.putBoolean("enablePendingPurchases", true)
                                }

                                val skuDetailsTokens = ArrayList<String>()
                                val skuOfferIDTokenList = ArrayList<String>()
                                val offerIDList = ArrayList<String>()
                                val skuOfferTypeList = ArrayList<Int>()
                                var hasOfferIdToken = false
                                var hasOfferIdList = false
                                var hasIntegerList = false
                                for (index in skusFullList.indices) {
                                    val skuDetails = skusFullList[index]
                                    // skuDetailsToken is added only when non-empty, so this list
                                    // can be shorter than the SKU list. The three offer lists
                                    // below get one entry per SKU, empty values included, so their
                                    // indices line up with skusFullList.
                                    if (!skuDetails.b.optString("skuDetailsToken").isEmpty()) {
                                        skuDetailsTokens.add(
                                                skuDetails.b.optString("skuDetailsToken")
                                        )
                                    }
                                    // A JSON parse failure of skuDetails.a counts as "no offer
                                    // token" rather than failing the flow.
                                    val offerID = try {
                                        JSONObject(skuDetails.a).optString("offer_id_token")
                                    } catch (error: JSONException) {
                                        ""
                                    }
                                    val offerIDString = skuDetails.b.optString("offer_id")
                                    val offerType = skuDetails.b.optInt("offer_type")
                                    skuOfferIDTokenList.add(offerID)
                                    hasOfferIdToken = !TextUtils.isEmpty(offerID) || hasOfferIdToken
                                    offerIDList.add(offerIDString)
                                    hasOfferIdList = !TextUtils.isEmpty(offerIDString) || hasOfferIdList
                                    skuOfferTypeList.add(offerType)
                                    hasIntegerList = offerType != 0 || hasIntegerList
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                }

                                // An offer token on any SKU requires client.o. Otherwise the whole
                                // flow ends with u.g and no buy intent is requested.
                                if (hasOfferIdToken) {
                                    if (!client.o) {
                                        client.a(u.g)
                                        return@Runnable
                                    }
                                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", skuOfferIDTokenList)
                                }

                                // Add offer id extras if there is any promotion specified for each sku in the sku details
                                if (hasOfferIdList) {
                                    extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIDList)
                                }

                                // Add offer type extras if there is any promotion specified for each sku in the sku details
                                if (hasIntegerList) {
                                    extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", skuOfferTypeList)
                                }

                                val hasSkuPackageName: Boolean
                                if (!TextUtils.isEmpty(sku.d())) {
                                    extraParams.putString("skuPackageName", sku.d())
                                    hasSkuPackageName = true
                                } else {
                                    hasSkuPackageName = false
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("accountName", null)
                                }

                                if (skusFullList.size > 1) {
                                    // Holds every SKU but the first, which is passed on its own as
                                    // sku. With 3 SKUs this list has 2 entries, from indices 1 and
                                    // 2.
                                    val skusBundleList = ArrayList<String>(skusFullList.size - 1)
                                    for (index in 1 until skusFullList.size) {
                                        val additionalSkuDetails = skusFullList[index]
                                        skusBundleList.add(additionalSkuDetails.b())
                                    }
                                    extraParams.putStringArrayList("additionalSkus", skusBundleList)
                                }
                                // The proxy package is read from the hosting activity's intent.
                                // The !! below relies on the non-empty check here, and a package
                                // missing from the device is sent as "package not found".
                                if (!TextUtils.isEmpty(activity.intent.getStringExtra("PROXY_PACKAGE"))) {
                                    val proxyPackage = activity.intent.getStringExtra("PROXY_PACKAGE")
                                    extraParams.putString("proxyPackage", proxyPackage)
                                    try {
                                        val packageInfo = client.e.packageManager.getPackageInfo(proxyPackage!!, 0)
                                        extraParams.putString("proxyPackageVersion", packageInfo.versionName)
                                    } catch (ignored: PackageManager.NameNotFoundException) {
                                        extraParams.putString("proxyPackageVersion", "package not found")
                                    }
                                }
                                // The first matching case wins. With client.p true but an empty
                                // sku.d(), the choice falls to client.m, giving 9 if set, then to
                                // params.h, giving 7, and otherwise 6.
                                val apiVersion = when {
                                    client.p && hasSkuPackageName -> 15
                                    client.m -> 9
                                    params.h -> 7
                                    else -> 6
                                }
                                buyIntentFuture = client.a(h0(client, apiVersion, sku, skuType, params, extraParams), 5000L, null)
                            } else if (oldSku != null) {
                                buyIntentFuture = client.a(i0(client, params, sku), 5000L, null)
                            } else {
                                buyIntentFuture = client.a(m(client, sku, skuType), 5000L, null)
                            }

                            try {
                                // Waits at most 5000 ms for the buy-intent bundle; the catches
                                // below handle a timeout or failure.
                                val purchaseIntentInfo = buyIntentFuture.get(5000L, TimeUnit.MILLISECONDS) as Bundle
                                val responseCode = a.a(purchaseIntentInfo, "BillingClient")

                                val debugMessage = a.b(
                                        purchaseIntentInfo,
                                        "BillingClient"
                                )
                                // On a non-zero code a result built from the code and message is
                                // sent with a null purchase list, and the runnable stops without
                                // starting any activity.
                                if (responseCode != 0) {
                                    a.b("BillingClient", "Unable to buy item, Error response code: $responseCode")
                                    val result = f()
                                    result.a = responseCode
                                    result.b = debugMessage
                                    client.d.b.a.onPurchasesUpdated(result, null)
                                    return@Runnable
                                }
                                // The PendingIntent is carried under "BUY_INTENT" to
                                // ProxyBillingActivity, which is started from the given activity.
                                val proxyActivity = Intent(activity, ProxyBillingActivity::class.java)
                                val pendingIntent = purchaseIntentInfo.getParcelable<PendingIntent>(
                                        "BUY_INTENT"
                                )
                                proxyActivity.putExtra("BUY_INTENT", pendingIntent)
                                activity.startActivity(proxyActivity)
                            } catch (error: TimeoutException) {
                                a.b("BillingClient", "Time out while launching billing flow: ; for sku: $skusString; try to reconnect")
                                // A timeout and a cancellation are both reported as u.k; any other
                                // exception is reported as u.j.
                                client.a(u.k)
                            } catch (error: CancellationException) {
                                a.b("BillingClient", "Time out while launching billing flow: ; for sku: $skusString; try to reconnect")
                                client.a(u.k)
                            } catch (error: Exception) {
                                a.b("BillingClient", "Exception while launching billing flow: ; for sku: $skusString; try to reconnect")
                                client.a(u.j)
                            }
                        }
                    }
                }

            }
            startServiceConnectionIfNeeded(runnable)
        }
    }
}
