/*
 * Supplies the content of a purchase screen for each product and checks a purchase receipt with
 * the server before consuming the purchase. Each lambda maps a product code string to a drawable,
 * a string, styled text or a list of layout IDs. Most of them throw IllegalArgumentException for
 * an unknown code. isValidate starts the purchase path inside viewModelScope and shows progress
 * until it finishes. When the server body is "OK" it calls consumePurchase, whose Rx consumers
 * receive this view model, while a 400 response is posted to purchaseError.
 */
package jp.quaneria.ui.norlador.product

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spanned

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.BillingResult

import jp.quaneria.QuaneRiaApp
import jp.quaneria.R
import jp.quaneria.data.network.billing.BillingRepository
import jp.quaneria.data.network.billing.PurchaseReceiptReq

import app.progress.BaseViewModel
import app.preferences.PreferenceStore2
import app.ui.norlador.purchase.ProductPurchaseErrorConsumer
import app.ui.norlador.purchase.ProductPurchaseProcessingConsumer
import app.ui.norlador.purchase.ProductPurchaseResultConsumer

import kotlinx.coroutines.launch

/**
 * Every lambda reads app.resources each time it is called. _sections also reads
 * preferenceHelper.userAttributes on every call, so its result for "GE2.0" can differ between
 * calls.
 */
class ProductPurchaseViewModel(
  val billingRepository: BillingRepository,
  val preferenceHelper: PreferenceStore2,
  private val app: QuaneRiaApp
) : BaseViewModel() {

  val _productImage: (String) -> Drawable = { productCode ->
    when (productCode) {
      "SPORTS" -> app.resources.getDrawable(2131231495, null)
      "Myself2.0" -> app.resources.getDrawable(2131231493, null)
      "GE2.0" -> app.resources.getDrawable(2131231492, null)
      "DIET" -> app.resources.getDrawable(2131231490, null)
      "SKIN" -> app.resources.getDrawable(2131231494, null)
      "Generations" -> app.resources.getDrawable(2131231491, null)
      else -> throw IllegalArgumentException("Not found product code.")
    }
  }

  val _snippet: (String) -> String = { productCode ->
    when (productCode) {
      "SPORTS" -> app.resources.getString(R.string.snippet_of_sports_purchase)
      "Myself2.0" -> app.resources.getString(R.string.snippet_of_myself2_purchase)
      "GE2.0" -> app.resources.getString(R.string.snippet_of_genesis2_purchase)
      "DIET" -> app.resources.getString(R.string.snippet_of_diet_purchase)
      "SKIN" -> app.resources.getString(R.string.snippet_of_skin_purchase)
      "Generations" -> app.resources.getString(R.string.snippet_of_generations_purchase)
      else -> throw IllegalArgumentException("Not found product code.")
    }
  }

  /**
   * The four about lambdas only check for "Generations". Any other string, including an unknown
   * code, gets the default text instead of an exception.
   */
  val _aboutTitle1: (String) -> String = { productCode ->
    val message = when (productCode) {
      "Generations" -> R.string.results_in_3_days
      else -> R.string.instant_results
    }
    app.resources.getString(message)
  }

  val _aboutTitle2: (String) -> String = { productCode ->
    val message = when (productCode) {
      "Generations" -> R.string.reduced_price
      else -> R.string.app_exclusive_price
    }
    app.resources.getString(message)
  }

  /**
   * Only this about lambda parses its resource as HTML in legacy mode, so it returns a Spanned
   * rather than a String.
   */
  val _aboutDescription1: (String) -> Spanned = { productCode ->
    val message = when (productCode) {
      "Generations" -> R.string.results_in_3_days_desc
      else -> R.string.instant_results_desc
    }
    Html.fromHtml(app.resources.getString(message), Html.FROM_HTML_MODE_LEGACY)
  }

  val _aboutDescription2: (String) -> String = { productCode ->
    val message = when (productCode) {
      "Generations" -> R.string.reduced_price_desc
      else -> R.string.app_exclusive_price_desc
    }
    app.resources.getString(message)
  }

  val _shortDescription: (String) -> String = { productCode ->
    when (productCode) {
      "SPORTS" -> app.resources.getString(R.string.genetic_sports_detail_header)
      "Myself2.0" -> app.resources.getString(R.string.myself_detail_header)
      "GE2.0" -> app.resources.getString(R.string.genesis_detail_top)
      "DIET" -> app.resources.getString(R.string.diet_detail_top)
      "SKIN" -> app.resources.getString(R.string.skin_detail_desc_header)
      "Generations" -> app.resources.getString(R.string.short_desc_of_generations_purchase)
      else -> throw IllegalArgumentException("Not found product code.")
    }
  }

  /**
   * Returns layout resource IDs in display order. The count depends on the product: one for
   * "Generations", two or three for "GE2.0", and two for the rest.
   */
  val _sections: (String) -> List<Int> = { productCode ->
    when (productCode) {
      "SPORTS" -> listOf(
        R.layout.layout_sports_purchase_section_1,
        R.layout.layout_sports_purchase_section_2
      )
      "DIET" -> listOf(
        R.layout.layout_diet_purchase_section_1,
        R.layout.layout_diet_purchase_section_2
      )
      "SKIN" -> listOf(
        R.layout.layout_skin_purchase_section_1,
        R.layout.layout_skin_purchase_section_2
      )
      "Myself2.0" -> listOf(
        R.layout.layout_myself_purchase_section_1,
        R.layout.layout_myself_purchase_section_2
      )
      "GE2.0" -> mutableListOf<Int>(
        R.layout.layout_genesis_purchase_section_1,
        R.layout.layout_genesis_purchase_section_3,
        R.layout.layout_genesis_purchase_section_2
      ).apply {
        // Asia members don't get the section at index 1
        if (preferenceHelper.userAttributes?.isAsiaMember == true)
          // Example: a user who is not an Asia member gets section_1, section_3, section_2, while
          // an Asia member gets section_1, section_2. A null userAttributes counts as not Asia.
          this.removeAt(1)
      }.toList()
      "Generations" -> listOf(
        R.layout.layout_generations_purchase_section_1
      )
      else -> throw IllegalArgumentException("Not found product code.")
    }
  }

  // region PURCHASE
  val purchaseError = MutableLiveData<Pair<BillingResult, Int>>()

  /**
   * Reached only after the server has accepted the receipt. The processing, result and error
   * consumers all receive this view model.
   */
  private fun consumePurchase(purchaseToken: String) {
    val result = billingRepository.consumeAsync(purchaseToken)
      .doOnSubscribe(ProductPurchaseProcessingConsumer<Any>(this))
      .subscribe(
        ProductPurchaseResultConsumer<Any>(this),
        ProductPurchaseErrorConsumer<Any>(this)
      )
    // The subscription is kept in disposables rather than dropped, so it can be disposed later.
    disposables.add(result)
  }

  /**
   * Returns nothing. Outcomes reach the UI only through purchaseError, the consume consumers,
   * extractMessage or handleException.
   */
  fun isValidate(purchaseReceiptReq: PurchaseReceiptReq) {
    viewModelScope.launch {
      showProgress()
      try {
        val response = billingRepository.isValidate(purchaseReceiptReq)
        // Any other failure passes its error body to extractMessage. If errorBody is null, nothing
        // is reported.
        when {
          response.raw().code() == 400 -> {
            // Posts a built BillingResult with an empty debug message, paired with the int 1.
            // Setting value works here because viewModelScope runs on the main dispatcher.
            purchaseError.value = Pair(
              BillingResult.newBuilder()
                .setResponseCode(0)
                .setDebugMessage("")
                .build(), 1
            )
          }
          response.isSuccessful -> {
            val data = response.body()
            // A null body or any first component other than "OK" skips consumption and reports
            // nothing.
            if (data?.component1() == "OK") {
              consumePurchase(
                purchaseReceiptReq.data.receiptInfo.purchaseToken
              )
            }
          }
          else -> response.errorBody()?.let { extractMessage(it) }
        }
      } catch (e: Exception) {
        // Exceptions thrown by the isValidate call land here. Errors from consumeAsync arrive
        // later through the error consumer instead.
        handleException(e)
      } finally {
        // Runs after success, an error response, an exception or cancellation, so every
        // showProgress call is matched by a hideProgress call.
        hideProgress()
      }
    }
  }
  // endregion

}
