/*
 * Gson wrapper that reads a JSON "data" array into a nullable list.
 */
package jp.quaneria.model

import com.google.gson.annotations.SerializedName

open class Data<T> {
    @SerializedName("data")
    var data: List<T>? = null
}
