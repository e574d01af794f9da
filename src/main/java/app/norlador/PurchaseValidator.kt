/*
 * Handles a billing query result: the response body is taken as a list of purchases, and each
 * purchase is handled according to its state. A completed purchase with a locally stored barcode
 * string becomes a receipt request, which is passed to the view model for validation. A pending
 * purchase may show a message, and any other state reports an error. A null body only logs.
 */
package app.norlador

import com.android.billingclient.api.Purchase
import io.reactivex.functions.Consumer
import jp.quaneria.R
import jp.quaneria.common.Constant
import jp.quaneria.data.network.billing.PurchaseReceiptReq
import jp.quaneria.ui.norlador.NorlaDorViewModel
import retrofit2.Response
import timber.log.Timber

class PurchaseValidator(
    private val viewModel: NorlaDorViewModel,
    private val showPending: Boolean
) : Consumer<Any?> {
    override fun accept(it: Any?) {
        val responsePurchases: List<Purchase>? = (it as Response<*>).body() as List<Purchase>?
        responsePurchases?.forEach { purchase ->
            Timber.d("--- Purchase info: $purchase")
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    // The stored string is keyed by purchase token; without it this purchase is
                    // skipped and the loop moves on to the next.
                    val barcodeIdWithDeviceId =
                        viewModel.preferenceHelper.getStoredString(purchase.purchaseToken)
                            ?: return@forEach

                    val fcmToken = viewModel.preferenceHelper.getFcmToken()
                    val productId = purchase.sku
                    val skuDetails = purchase.sku
                    // The text after the first dot, parsed as an integer: "A.7" gives 7, "A" gives
                    // null, and "A.x" or "A.7.2" fails to parse and gives null.
                    val unitIdStartIndex = try {
                        Regex("[.]").find(barcodeIdWithDeviceId)?.range?.let {
                            barcodeIdWithDeviceId.substring(it.first + 1).toInt()
                        }
                    } catch (e: NumberFormatException) {
                        Timber.e(e)
                        null
                    }
                    // The second dot-separated part: "A.7" gives "7", while "A" has no such part
                    // and gives null.
                    val deviceId = try {
                        barcodeIdWithDeviceId.split('.')[1]
                    } catch (e: IndexOutOfBoundsException) {
                        Timber.e(e)
                        null
                    }
                    val validProductId = Constant.ProductCode.mappingSKUToProductCode(skuDetails, unitIdStartIndex, deviceId)

                    val payload = PurchaseReceiptReq(
                        PurchaseReceiptReq.Data(
                            fcmToken,
                            PurchaseReceiptReq.ReceiptInfo(
                                "consumed",
                                purchase.purchaseTime,
                                purchase.packageName,
                                purchase.purchaseToken,
                                purchase.orderId
                            ),
                            validProductId,
                            productId,
                            barcodeIdWithDeviceId
                        )
                    )

                    viewModel.isValidate(payload)
                    // Runs after the validation call has started and stores the purchase token
                    // through setDeviceId.
                    viewModel.preferenceHelper.setDeviceId(purchase.purchaseToken)
                }

                Purchase.PurchaseState.PENDING -> {
                    if (showPending) {
                        viewModel.postHttpCode(R.string.msg_transaction_pending)
                    }
                }

                else -> viewModel.onError(null)
            }
        }
        Timber.d("--- Done ---")
    }
}
