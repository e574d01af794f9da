/*
 * One food's nutrition values, read from JSON with food_code mapped to foodCode; Parcelable so it
 * fits in Android bundles.
 */
package jp.quaneria.data.network.meal

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Meal(
    val calories: Double,
    val carbos: Double,
    val fat: Double,
    @SerializedName("food_code")
    val foodCode: String,
    val name: String,
    val proteins: Double
) : Parcelable
