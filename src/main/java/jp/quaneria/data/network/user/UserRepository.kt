package jp.quaneria.data.network.user

import a1.x

import app.base.data.prefs.PreferenceHelper
import app.scheduler.SchedulerProvider

import jp.quaneria.data.network.billing.PurchaseListResponse

import s0.c.p
import s0.c.y.d

import u0.e

class UserRepository(
    var userAttributeApi: UserAttributeApi,
    var schedulerProvider: SchedulerProvider,
    val preferenceHelper: PreferenceHelper
) {

    suspend fun getProfile() = userAttributeApi.getUserProfile()

    // A product is offered for purchase when it is locked and not yet owned
    fun getPurchaseViewList(ownedProduct: UserAttributes.Products, productList: PurchaseListResponse.ProductList): HashMap<String, Boolean> {
        val purchases = hashMapOf<String, Boolean>()
        // The five keys are fixed. For example, ge20 LOCKED with gE20 null gives "GE2.0" true, and
        // an owned gE20 gives false.
        purchases["GE2.0"] = productList.ge20.status == PurchaseListResponse.Status.LOCKED && ownedProduct.gE20 == null
        purchases["DIET"] = productList.diet.status == PurchaseListResponse.Status.LOCKED && ownedProduct.diet == null
        purchases["Myself2.0"] = productList.myself20.status == PurchaseListResponse.Status.LOCKED && ownedProduct.myself20 == null
        purchases["SKIN"] = productList.skin.status == PurchaseListResponse.Status.LOCKED && ownedProduct.skin == null
        purchases["SPORTS"] = productList.sports.status == PurchaseListResponse.Status.LOCKED && ownedProduct.sports == null
        return purchases
    }

    /**
     * Local preferences are written inside this chain, so they change only when the returned
     * request actually runs.
     */
    fun postProfile(userAttributes: UserAttributes): p<x<e>> =
        userAttributeApi
            .updateUserProfile(userAttributes)
            .b(d<x<e>> {
                // Attributes are saved locally only when it.a() holds; otherwise stored
                // preferences stay as they were.
                if (it.a()) {
                    preferenceHelper.saveUserAttributes(userAttributes)
                }
            })
            .b(schedulerProvider.io())
            .a(schedulerProvider.ui())
}
