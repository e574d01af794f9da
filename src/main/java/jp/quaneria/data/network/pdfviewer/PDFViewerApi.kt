/*
 * Retrofit endpoint that streams a file from a full URL rather than buffering the whole body in
 * memory first.
 */
package jp.quaneria.data.network.pdfviewer

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface PDFViewerApi {
    @GET
    @Streaming
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>
}
