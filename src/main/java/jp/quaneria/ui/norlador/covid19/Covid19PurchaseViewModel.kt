/*
 * Validates a purchase receipt with the backend. Depending on the reply, it posts state 1 to
 * purchaseResults, reports the error body, or consumes the purchase by its token. Progress is
 * shown for the whole call and hidden in finally, which also runs after the early return and after
 * exceptions.
 */
package jp.quaneria.ui.norlador.covid19

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingResult
import app.preferences.PreferenceStore2
import app.ui.covid.prevention.args.BillingViewModel
import jp.quaneria.data.network.billing.BillingRepository
import jp.quaneria.data.network.billing.PurchaseReceiptReq
import kotlinx.coroutines.launch

class Covid19PurchaseViewModel(
    billingRepository: BillingRepository,
    preferenceHelper: PreferenceStore2
) : BillingViewModel(billingRepository, preferenceHelper) {

    fun isValidate(purchaseReceiptReq: PurchaseReceiptReq) {
        viewModelScope.launch {
            showProgress()
            try {
                val response = billingRepository.isValidate(purchaseReceiptReq)
                // A 400 reply becomes a result with response code 0 paired with state 1, which the
                // purchase fragment shows as the additional items dialog. Execution then continues
                // to the body check below.
                if (response.code() == 400) {
                    val result = BillingResult.newBuilder()
                            .setResponseCode(0)
                            .setDebugMessage("")
                            .build()
                    purchaseResults.setValue(Pair(result, 1))
                } else if (!response.isSuccessful) {
                    response.errorBody()?.let{ error ->
                        extractMessage(error)
                        return@launch
                    }
                }
                val status = response.body()
                if (status != null && status.component1() == "OK") {
                    BillingViewModel.consumePurchase(this@Covid19PurchaseViewModel, purchaseReceiptReq.data.receiptInfo.purchaseToken)
                }
            } catch (e: Exception) {
                handleException(e)
            } finally {
                hideProgress()
            }
        }
    }
}
