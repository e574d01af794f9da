/*
 * Gson wrapper that reads one JSON "data" value into a nullable T.
 */
package jp.quaneria.model

import com.google.gson.annotations.SerializedName

class SingleData<T> {
    @SerializedName("data")
    var data: T? = null
}
