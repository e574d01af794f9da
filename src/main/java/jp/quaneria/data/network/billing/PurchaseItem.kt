/*
 * Display details of a purchasable item, made Parcelable through @Parcelize so it can pass between
 * Android components.
 */
package jp.quaneria.data.network.billing

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PurchaseItem(
    val image: String?,
    val title: String,
    val description: String?,
    val price: Double?
) : Parcelable
