package jp.quaneria.data.network.mycoach.activity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One sport that can be logged; mets is its metabolic equivalent.
 */
@Parcelize
data class Sports(
    val id: Int,
    val name: String,
    val mets: Float,
    val category: Category
) : Parcelable {
    @Parcelize
    data class Category(
        val id: Int,
        val name: String
    ) : Parcelable
}
