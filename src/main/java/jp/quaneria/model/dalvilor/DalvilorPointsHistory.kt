/*
 * Points history response; its data object pairs a list of Points entries with a points integer.
 */
package jp.quaneria.model.dalvilor

import com.google.gson.annotations.SerializedName

data class DalvilorPointsHistory(
    @SerializedName("data")
    val data: Data
) {
    data class Data(
        @SerializedName("histories")
        val histories : List<Points>,
        @SerializedName("points")
        val points: Int
    )
}
