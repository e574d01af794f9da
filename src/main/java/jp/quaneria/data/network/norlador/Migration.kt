/*
 * Holds one haplogroup's migration record. Gson fills it from snake_case JSON keys, and it travels
 * between Android components as a Parcelable.
 */
package jp.quaneria.data.network.norlador

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Equality and hashCode cover only the constructor properties, so index never affects them. After
 * unparcelling, index is back to 0, and possibleEndingTimeOfOrigin may be null.
 */
@Parcelize
data class Migration(
    val haplogroup: String,
    @SerializedName("possible_place_of_origin") val possiblePlaceOfOrigin: String,
    @SerializedName("possible_starting_time_of_origin") val possibleStartingTimeOfOrigin: Int,
    @SerializedName("possible_ending_time_of_origin") val possibleEndingTimeOfOrigin: Int?,
    val location: List<Location>,
    val contents: List<Contents>,
    @SerializedName("fun_facts") val funFacts: List<FunFacts>
) : Parcelable {
    // Not written to the parcel.
    @IgnoredOnParcel
    var index = 0
}
