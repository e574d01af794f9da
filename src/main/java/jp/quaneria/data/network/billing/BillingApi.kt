/*
 * Declares the billing endpoints as suspend calls that return the raw Response, so callers must
 * check the HTTP status themselves.
 */
package jp.quaneria.data.network.billing

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BillingApi {

    @POST("purchase/validate")
    suspend fun postPurchaseReciept(@Body purchaseReceiptReq: PurchaseReceiptReq): Response<Status>

    @GET("purchase/list")
    suspend fun getBillingList(): Response<PurchaseListResponse>

    /**
     * productId is sent as the product query parameter.
     */
    @GET("purchase/promocode")
    suspend fun getPromoCode(@Query("product") productId: String): Response<PromoCode>

}
