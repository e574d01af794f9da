/*
 * Loads a category's add-ons, collects their SKUs and checks them against billing and purchase
 * history. It also starts purchase flows, sends receipts for server validation and consumes a
 * purchase once the server answers OK. Rx subscriptions go into the shared disposables, while
 * validation and description lookups run as coroutines in viewModelScope. Results reach the UI
 * through purchaseResult, purchaseLevel and the LiveData that getItemDescription returns.
 */
package app.norlador.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.common.SingleEventLiveData
import app.preferences.PreferenceStore2
import app.progress.BaseViewModel
import app.progress.ProgressTransformer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import io.reactivex.Single
import io.reactivex.functions.Consumer
import androidx.lifecycle.viewModelScope
import jp.quaneria.data.network.billing.PurchaseReceiptReq
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import jp.quaneria.R
import jp.quaneria.data.network.billing.BillingRepository
import jp.quaneria.data.network.norlador.AdditionalItem
import jp.quaneria.data.network.norlador.NorlaDorRepository
import retrofit2.Response
import timber.log.Timber

class ItemPurchaseViewModel(
    private val billingRepository: BillingRepository,
    private val norlaDorRepository: NorlaDorRepository,
    val preferenceHelper: PreferenceStore2
) : BaseViewModel() {

    /**
     * Holds a BillingResult and an extra number. isValidate posts an OK result paired with 1 when
     * the server answers 400.
     */
    val purchaseResult = SingleEventLiveData<Pair<BillingResult, Int?>>()
    val additionalItemData = MutableLiveData<AdditionalItem.Data>()
    /**
     * Set from the sale item's suffix number when a purchase flow returns OK.
     */
    var purchaseLevel = SingleEventLiveData<Int>()

    fun loadAdditionalItems(category: String) {
        // ProgressTransformer shows progress while the request runs. A failure is only logged
        // through ErrorLogger, and a null body ends the chain silently.
        disposables.add(norlaDorRepository.getAdditionalItems(category)
            .compose(ProgressTransformer<Any, Any>(this))
            .subscribe({
                val result = (it as Response<AdditionalItem>).body()

                if (result != null) {
                    val (remoteItems) = result

                    // This is a set, so a bundle SKU equal to an item SKU is queried once. For
                    // example, items a and b plus bundle a give the list [a, b].
                    val skuToCheck = mutableSetOf<String>()
                    skuToCheck += remoteItems.items.map { it.purchase.sku }
                    skuToCheck += remoteItems.bundle.sku
                    val skuList = skuToCheck.toList()

                    // Single.zip fetches both histories together. PurchaseSyncConsumer gets the
                    // pair only if both calls succeed, and any failure goes to
                    // PlayServiceErrorConsumer.
                    disposables.add(Single.zip(
                        billingRepository.getBillingHistory(skuList),
                        billingRepository.getPurchaseHistory(),
                        PairCombiner.INSTANCE
                    )
                        .doOnSubscribe(ReloadConsumer(this))
                        .subscribe(
                            PurchaseSyncConsumer(this, remoteItems, skuList),
                            PlayServiceErrorConsumer(this)
                        ))
                }

            }, ErrorLogger))
    }

    // Number that follows the first '.' of the item id, or null if there is none
    fun parseSuffixNumber(v: String): Int? {
        // For example, "pack.3" gives 3 and "pack" gives null. "pack.3.1" and "pack.x" fail toInt,
        // get logged and give null.
        return try {
            val regex = "[.]".toRegex().find(v)

            regex?.range?.let {
                v.substring(it.start + 1).toInt()
            }
        } catch (e: NumberFormatException) {
            Timber.e(e)
            null
        }
    }

    /**
     * Sends a bought add-on's receipt to be checked: a receipt the server already knows (400)
     * reports the purchase as done, and one it accepts ("OK") is consumed.
     */
    fun isValidate(purchaseReceiptReq: PurchaseReceiptReq): Job = viewModelScope.launch {
        showProgress()
        try {
            val res = billingRepository.isValidate(purchaseReceiptReq)
            // A 400 counts as a receipt the server already has, so an OK result is built by hand.
            // Retrofit leaves the body null for a 400, so no consume follows.
            if (res.raw().code() == 400) {
                val result = BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.OK)
                    .setDebugMessage("")
                    .build()
                purchaseResult.setValue(Pair(result, 1))
            } else if (!res.isSuccessful) {
                res.errorBody()?.let { extractMessage(it) }
            }
            // Only a successful response has a body. Its first component must equal "OK" before
            // the purchase token is consumed.
            res.body()?.let { (status) ->
                if (status == "OK") {
                    consumePurchase(purchaseReceiptReq.data.receiptInfo.purchaseToken)
                }
            }
        } catch (e: Exception) {
            handleException(e)
        } finally {
            hideProgress()
        }
    }

    /** An add-on's description: the body of its result's first content card. */
    fun getItemDescription(itemId: Int): LiveData<String> = liveData(viewModelScope.coroutineContext) {
        try {
            val res = norlaDorRepository.getItemResult("GE2.0", itemId)
            res.errorBody()?.let { extractMessage(it) }
            // Nothing is emitted when the body is missing or has no card of type "content".
            res.body()?.data?.cards?.firstOrNull { it.type == "content" }?.let { emit(it.body) }
        } catch (e: Exception) {
            handleException(e)
        }
    }

    fun consumePurchase(sku: String) {
        val item = billingRepository.consumeAsync(sku)
            .subscribe(PurchaseSuccessConsumer(this), ErrorConsumer(this))

        disposables.add(item)
    }

    fun startPurchase(skuDetails: SkuDetails, salesItem: String) {
        billingRepository.startPurchaseFlow(skuDetails)
            .subscribe({
                if (it.isSuccessful) {
                    val response = it.body()

                    when (response?.responseCode) {
                        BillingClient.BillingResponseCode.OK -> {

                            // On OK the receipt is fetched and passed to PurchaseProcessor along
                            // with the sale item. purchaseLevel is set right away, without waiting
                            // for that fetch.
                            disposables.add(billingRepository.getPurchaseReceipt()
                                .subscribe(
                                    PurchaseProcessor(this, salesItem),
                                    ErrorReporter(this)
                                ))

                            parseSuffixNumber(salesItem)?.let { purchaseLevel.setValue(it) }
                        }

                        else -> {
                            // Of the other codes, only ITEM_ALREADY_OWNED posts a message, the
                            // pending-transaction text.
                            if (response?.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                                postHttpCode(R.string.msg_transaction_pending)
                            }
                        }
                    }
                }
            }, {
                postError(it)
            }).also { disposables.add(it) }
    }

    /**
     * Logs at debug level and serves as the error handler for the catalogue request.
     */
    object ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            Timber.d(e)
        }
    }
}
