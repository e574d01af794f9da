package jp.quaneria.data.network.norlador

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The items of one product category, with the header (title, description, icon) and an optional
 * footer column.
 */
data class CategoryItem(
    val data: Data
) {
    data class Data(
        val title: String,
        val description: String?,
        @SerializedName("icon_url") val iconUrl: String?,
        val items: List<Item>,
        val content: FooterContent?
    ) {
        @Parcelize
        data class FooterContent(
            val title: String?,
            @SerializedName("lead_text") val leadText: String?,
            val body: String?,
            @SerializedName("image_url") val imageUrl: String?
        ) : Parcelable

        /**
         * levelType and markupLevelName are absent for items that have no result yet.
         */
        data class Item(
            val unit: Unit,
            @SerializedName("level_type") val levelType: Int?,
            @SerializedName("markup_level_name") val markupLevelName: String?
        ) : Parcelable {

            // The unit is written as a parcelable, then levelType with a 0/1 presence flag, then
            // markupLevelName; createFromParcel reads in the same order.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(unit, flags)
                if (levelType != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(levelType)
                } else {
                    parcel.writeInt(0)
                }
                parcel.writeString(markupLevelName)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Item> {
                override fun createFromParcel(parcel: Parcel): Item {
                    return Item(
                        parcel.readParcelable<Unit>(Unit::class.java.classLoader)!!,
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
            }

            @Parcelize
            data class Unit(
                val id: Int,
                val name: String,
                val categories: List<Category>
            ) : Parcelable {
                @Parcelize
                data class Category(
                    val id: Int,
                    val name: String
                ) : Parcelable
            }
        }
    }
}
