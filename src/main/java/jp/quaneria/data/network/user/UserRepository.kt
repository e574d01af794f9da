/*
 * Wraps the user attribute API. It fetches the profile, sends updates and, after a successful
 * update, stores the same attributes in local preferences. It also builds a map of which products
 * to offer for purchase. Updates subscribe on the io scheduler and deliver results on the ui
 * scheduler.
 */
package jp.quaneria.data.network.user

import retrofit2.Response

import app.preferences.PreferenceStore2
import app.scheduler.SchedulerProvider

import jp.quaneria.data.network.billing.PurchaseListResponse

import io.reactivex.Single
import io.reactivex.functions.Consumer

import kotlin.Unit

class UserRepository(
    var userAttributeApi: UserAttributeApi,
    var schedulerProvider: SchedulerProvider,
    val preferenceHelper: PreferenceStore2
) {

    /**
     * Returns the raw Response, so an HTTP error status arrives as a value rather than an
     * exception, and callers must check isSuccessful.
     */
    suspend fun getProfile() = userAttributeApi.getUserProfile()

    // A product is offered for purchase when it is locked and not yet owned
    fun getPurchaseViewList(ownedProduct: UserAttributes.Products, productList: PurchaseListResponse.ProductList): HashMap<String, Boolean> {
        // Keys are fixed strings. For example, SKIN with status LOCKED and a null
        // ownedProduct.skin maps to true; an unlocked status or a non-null owned entry maps to
        // false.
        val purchases = hashMapOf<String, Boolean>()
        purchases["GE2.0"] = productList.ge20.status == PurchaseListResponse.Status.LOCKED && ownedProduct.gE20 == null
        purchases["DIET"] = productList.diet.status == PurchaseListResponse.Status.LOCKED && ownedProduct.diet == null
        purchases["Myself2.0"] = productList.myself20.status == PurchaseListResponse.Status.LOCKED && ownedProduct.myself20 == null
        purchases["SKIN"] = productList.skin.status == PurchaseListResponse.Status.LOCKED && ownedProduct.skin == null
        purchases["SPORTS"] = productList.sports.status == PurchaseListResponse.Status.LOCKED && ownedProduct.sports == null
        return purchases
    }

    /**
     * Nothing is sent until subscription. A transport failure goes to onError, so doOnSuccess
     * never runs and nothing is saved.
     */
    fun postProfile(userAttributes: UserAttributes): Single<Response<Unit>> =
        userAttributeApi
            .updateUserProfile(userAttributes)
            .doOnSuccess(Consumer<Response<Unit>> {
                // Attributes are saved locally only when it.isSuccessful holds; otherwise stored
                // preferences stay as they were.
                if (it.isSuccessful) {
                    preferenceHelper.saveUserAttributes(userAttributes)
                }
            })
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
}
