/*
 * View model for a product kit list and its purchases. It loads purchase status, the product list
 * and per-product category details, validates purchase receipts and consumes validated purchases,
 * and exposes the results as LiveData. The coroutine methods wrap each repository call in
 * showProgress/hideProgress and send exceptions to handleException. The Rx chains are added to
 * disposables and report through consumer classes that take this view model. getPurchaseListData
 * picks the path: a successful purchase list leads to loadPurchaseData, and anything else leads to
 * loadProducts.
 */
package jp.quaneria.ui.norlador

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import jp.quaneria.QuaneRiaApp
import jp.quaneria.data.network.asia.AsiaRepository
import jp.quaneria.data.network.billing.BillingRepository
import jp.quaneria.data.network.billing.PurchaseListResponse
import jp.quaneria.data.network.billing.PurchaseReceiptReq
import jp.quaneria.data.network.norlador.NorlaDorRepository
import jp.quaneria.data.network.norlador.ProductDetail
import jp.quaneria.data.network.norlador.ProductSummary
import jp.quaneria.ui.norlador.kitlist.KitListFragmentDirections
import app.common.SingleEventLiveData
import app.norlador.CombineFunction
import app.norlador.ErrorConsumer
import app.norlador.ErrorRefreshConsumer
import app.norlador.ProductListConsumer
import app.norlador.ProgressStartConsumer
import app.norlador.PurchaseResultConsumer
import app.norlador.PurchaseSyncConsumer
import app.norlador.ThrowableLogOnlyConsumer
import app.preferences.PreferenceStore2
import app.progress.BaseViewModel
import app.progress.ProgressTransformer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.reflect.full.memberProperties

class NorlaDorViewModel(
    val norlaDorRepository: NorlaDorRepository,
    val asiaRepository: AsiaRepository,
    val billingRepository: BillingRepository,
    val preferenceHelper: PreferenceStore2,
    val context: QuaneRiaApp
) : BaseViewModel() {

    val productSummaries = MutableLiveData<List<ProductSummary.Data>>()
    val featuredProducts = MutableLiveData<List<ProductSummary.Data>>()
    val diseaseCategories = MutableLiveData<List<ProductDetail.Data.Category>>()
    val constitutionCategories = MutableLiveData<List<ProductDetail.Data.Category>>()
    val unclassifiedCategories = MutableLiveData<List<ProductDetail.Data.Category>>()
    val errorMessage: SingleEventLiveData<String> = SingleEventLiveData<String>()
    val validationResult: SingleEventLiveData<Pair<BillingResult, Int>> = SingleEventLiveData<Pair<BillingResult, Int>>()
    /**
     * Read lazily on first access and then cached, so later changes to the stored user attributes
     * are not seen. It is null if the attributes, the personal information or the country is null.
     */
    val country: String? by lazy {
        preferenceHelper.getUserAttributes()?.personalInformation?.country
    }

    /**
     * Runs on viewModelScope, whose main dispatcher lets setValue on the LiveData be called
     * directly.
     */
    fun isValidate(purchaseReceiptReq: PurchaseReceiptReq): Job = viewModelScope.launch {
        showProgress()

        try {
            val res = billingRepository.isValidate(purchaseReceiptReq)

            // An HTTP 400 is not reported as an error. It is published as a BillingResult with
            // response code OK, paired with 1. Other non-success codes pass the error body to
            // extractMessage.
            if (res.raw().code() == 400) {
                val result = BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.OK)
                    .setDebugMessage("")
                    .build()

                validationResult.setValue(Pair(result, 1))
            } else {

                if (!res.isSuccessful) {
                    res.errorBody()?.let {
                        extractMessage(it)
                    }
                }
            }

            // This check runs separately from the status-code branch above. Any response with a
            // body whose first component is "OK" consumes the purchase token.
            res.body()?.let { (status) ->
                if (status == "OK") {
                    consumePurchase(purchaseReceiptReq.data.receiptInfo.purchaseToken)
                }
            }

        } catch (e: Exception) {
            handleException(e)
        } finally {
            // Runs after success, after a caught exception and on cancellation, so the progress
            // indicator is always hidden again.
            hideProgress()
        }
    }

    private fun consumePurchase(purchaseToken: String) {
        // Success and failure are both handled by consumers that receive this view model.
        disposables += billingRepository.consumeAsync(purchaseToken)
            .subscribe(PurchaseResultConsumer<Any>(this), ErrorConsumer<Any>(this))
    }

    /**
     * Matching is exact and case-sensitive. "Premium" and "GE2.0" share one destination and pass
     * the code along as its argument. Any other code, such as "sports" or "SKIN2", throws
     * IllegalArgumentException.
     */
    fun getKitNavigationAction(productCode: String): NavDirections {
        return when (productCode) {
            "Myself2.0" -> KitListFragmentDirections.actionKitListFragmentToKitsMyself()
            "Generations" -> KitListFragmentDirections.actionKitListFragmentToKitsGenerations()
            "SPORTS" -> KitListFragmentDirections.actionKitListFragmentToSportReportFragment()
            "DIET" -> KitListFragmentDirections.actionKitListFragmentToDietMainFragment()
            "SKIN" -> KitListFragmentDirections.actionKitListFragmentToSkinMainFragment()
            "Premium", "GE2.0" -> KitListFragmentDirections.actionKitListFragmentToGenesisNavigation(
                productCode
            )
            else -> throw IllegalArgumentException("Not found product code.")
        }
    }

    fun getPurchaseListData(): Job = viewModelScope.launch {
        showProgress()

        try {
            val res = billingRepository.getPurchaseList()

            // The run block executes when the let returns null. That happens when there is no
            // error body, or when extractMessage itself yields null.
            res.errorBody()?.let { body ->
                extractMessage(body)
            } ?: run {
                // If the body or its data is null, nothing is loaded. Otherwise success decides
                // between syncing purchases and loading the plain product list.
                res.body()?.data?.let { (success, _, productList) ->
                    if (success) {
                        loadPurchaseData(productList)
                    } else {
                        loadProducts()
                    }
                }
            }

        } catch (e: Exception) {
            handleException(e)
        } finally {
            hideProgress()
        }
    }

    private fun loadProducts() {
        // Uses the same fixed key as loadPurchaseData. Errors go to the log-only consumer instead
        // of the error consumers used elsewhere.
        disposables += norlaDorRepository.getProducts("quaneria3")
            .compose(ProgressTransformer<Any, Any>(this))
            .subscribe(ProductListConsumer<Any>(this), ThrowableLogOnlyConsumer.INSTANCE)
    }

    fun getProductDetails(productCode: String, mode: String): Job = viewModelScope.launch {
        showProgress()

        try {
            val res = norlaDorRepository.getProductDetails(productCode, mode)
            res.errorBody()?.let {
                extractMessage(it)
            } ?: run {
                // Each entry's type picks which LiveData receives its categories. An unknown type
                // throws inside the try, so categories already set by earlier entries remain,
                // while later entries are skipped.
                res.body()?.let { (data) ->
                    data.forEach { (categories, type) ->
                        when (type) {
                            "unclassified" -> unclassifiedCategories.value = categories
                            "disease" -> diseaseCategories.value = categories
                            "constitution" -> constitutionCategories.value = categories
                            else -> throw IllegalArgumentException("type not found")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            handleException(e)
        } finally {
            hideProgress()
        }
    }

    /**
     * Called from inside getPurchaseListData's try block, so reflection failures here reach
     * handleException.
     */
    private fun loadPurchaseData(productList: PurchaseListResponse.ProductList) {
        // Keys each product by its serialized name, or by the property name when it has none
        val productDataV2Map =
            PurchaseListResponse.ProductList::class.memberProperties.map {
                it.run {
                    // Assumes every Kotlin property has a backing field with the same name, or
                    // NoSuchFieldException is thrown. A property value that is null or not a
                    // Product fails the cast.
                    val field = PurchaseListResponse.ProductList::class.java.getDeclaredField(it.name)
                    val annotation = field.getAnnotation(SerializedName::class.java)

                    if (null != annotation) {
                        Pair(annotation.value, get(productList) as PurchaseListResponse.Product)
                    } else {
                        Pair(it.name, get(productList) as PurchaseListResponse.Product)
                    }
                }
            }.toMap()

        // Zip waits for all three Singles before CombineFunction merges them, and a failure in any
        // one of them goes to ErrorRefreshConsumer. Billing history is requested only for the SKUs
        // of LOCKED products, with null SKUs dropped. For example, if one product is LOCKED with
        // SKU "a" and another is not, only ["a"] is sent.
        disposables += Single.zip(
            billingRepository.getBillingHistory(productDataV2Map.filter {
                it.value.status == PurchaseListResponse.Status.LOCKED
            }.mapNotNull { it.value.sku }.toList()),
            norlaDorRepository.getProducts("quaneria3"),
            billingRepository.getPurchaseHistory(),
            CombineFunction.INSTANCE
        )
            .doOnSubscribe(ProgressStartConsumer<Any>(this))
            .subscribe(PurchaseSyncConsumer<Any>(this, productDataV2Map), ErrorRefreshConsumer<Any>(this))
    }
}
