/*
 * Retrofit GETs for static JSON resources; the version call returns the bare body, so an HTTP
 * error there throws instead.
 */
package jp.quaneria.data.network.staticcontent

import jp.quaneria.model.dalvilor.DalvilorRedeemSteps
import jp.quaneria.model.norlador.ReferenceResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface StaticContentApi {
    @GET("app/resource/meta/android_version_info.json")
    suspend fun getVersionInfo(): MetaVersionInfoResponse

    /**
     * provider is spliced right after grp: with lang "ja" and provider "-Foo" the path becomes
     * grp-Foo/steps-to-redeem_ja.json.
     */
    @GET("app/resource/meta/grp{provider}/steps-to-redeem_{lang}.json")
    suspend fun getGRPSteps(@Path("lang") lang: String, @Path("provider") provider: String = ""): Response<DalvilorRedeemSteps>

    /**
     * type picks the file, so "x" requests x_references.json.
     */
    @GET("app/resource/references/generations/{type}_references.json")
    suspend fun getMigrationReferences(@Path("type") type: String): Response<ReferenceResponse>
}
