/*
 * Response model filled by Gson from the JSON keys in the annotations, holding a list of
 * categories and a list of result items under a data wrapper. Only Category is Parcelable, writing
 * id then name and reading them back in that same order.
 */
package jp.quaneria.data.network.norlador

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GeneticResult(
    @SerializedName("data")
    val data: Data
) {
    data class Data(
        @SerializedName("categories")
        val category: List<Category>,
        @SerializedName("items")
        val items: List<ResultItem>
    ) {
        data class ResultItem(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("level_name")
            val levelName: String?,
            @SerializedName("category_id")
            val categoryId: Int
        )

        data class Category(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String
        ): Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
                writeInt(id)
                // createFromParcel reads fields in this order, so both sides must change together.
                writeString(name)
            }

            override fun describeContents() = 0

            companion object {
                /**
                 * The Android framework looks up CREATOR as a static field, which JvmField
                 * provides.
                 */
                @field:JvmField
                val CREATOR = object : Parcelable.Creator<Category> {
                    override fun createFromParcel(parcel: Parcel) =
                        Category(parcel.readInt(), parcel.readString()!!)

                    override fun newArray(size: Int) = arrayOfNulls<Category>(size)
                }
            }
        }

        // Category entry with id -1 that stands for all categories
        object AllCategories {
            val data = Category(-1, "")
        }
    }
}
