package app.ui.covid.prevention.args

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import io.reactivex.functions.Consumer
import jp.quaneria.common.Constant.ProductCode
import jp.quaneria.data.network.billing.PurchaseReceiptReq
import jp.quaneria.ui.norlador.covid19.Covid19PurchaseViewModel
import retrofit2.Response
import timber.log.Timber

/**
 * Handles a Retrofit response whose body is a list of Play Billing purchases, taken as an Rx
 * Consumer. An unsuccessful response is ignored. On success, each purchase is dispatched by
 * purchaseState. A purchased entry (state 1) becomes a receipt request with the device id and a
 * derived product code, which is passed to viewModel.isValidate. A pending entry (state 2) posts
 * an OK billing result paired with 2 to purchaseResults. Any other state calls onError.
 */
class PurchaseResultConsumer(val viewModel: Covid19PurchaseViewModel, private val sku: String) :
    Consumer<Any> {
    override fun accept(r: Any) {
        // Any argument that is not a Response throws ClassCastException here.
        val response = r as Response<*>
        if (response.isSuccessful) {
            Timber.d(response.body()?.toString())
            (response.body() as List<Purchase>?)?.forEach {
                // In the billing library's PurchaseState, 1 means purchased and 2 means pending.
                when (it.purchaseState) {
                    1 -> {
                        val preferenceHelper = viewModel.preferenceHelper
                        val param1 = preferenceHelper.deviceId
                        // the number after the last "." of the sku, if any
                        val formalProductId = ProductCode.mappingSKUToProductCode(
                            it.sku,
                            Regex("[.]").find(sku)?.range?.let {
                                // Inside let, it is the match range, not the purchase. find
                                // matches the first dot, so "a.12" yields 12, while "a.b.3" yields
                                // "b.3", which fails toInt, is logged, and gives null. A sku with
                                // no dot also gives null.
                                val pos = it.last + 1
                                try {
                                    sku.substring(pos).toInt()
                                } catch (e: NumberFormatException) {
                                    Timber.e(e)
                                    null
                                }
                            },
                            null
                        )
                        // The receipt always carries the fixed status "consumed" together with the
                        // purchase's own time, package, token and order id.
                        val receipt = PurchaseReceiptReq.ReceiptInfo(
                            "consumed",
                            it.purchaseTime,
                            it.packageName,
                            it.purchaseToken,
                            it.orderId
                        )
                        // Both the purchase's sku and the constructor's sku are sent.
                        val data =
                            PurchaseReceiptReq.Data(param1, receipt, formalProductId, it.sku, sku)

                        val req = PurchaseReceiptReq(data)
                        viewModel.isValidate(req)
                    }
                    // The pair combines an OK response code (0) with the pending state value.
                    2 -> viewModel.purchaseResults.postValue(
                        BillingResult.newBuilder()
                            .setResponseCode(0)
                            .setDebugMessage("")
                            .build() to 2
                    )
                    else -> {
                        // Every other state reports an error with no throwable.
                        viewModel.onError(null)
                    }
                }
            }
        }
    }
}
