package jp.quaneria.model.dalvilor

import com.google.gson.annotations.SerializedName

/**
 * Same shape as DalvilorPointsHistory.Data, but holds Survey entries instead of Points.
 */
data class History(
    @SerializedName("histories")
    val histories : List<Survey>,
    @SerializedName("points")
    val points: Int
)
