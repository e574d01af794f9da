/*
 * Description holds an English text and a zh-Hant text, with the second mapped by Gson from the
 * "zh-Hant" key. It writes them to a Parcel as two strings in that order.
 */
package jp.quaneria.model.norlador

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Description(
    val en: String,
    @SerializedName("zh-Hant")
    val zhHant: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Description> {
        override fun createFromParcel(parcel: Parcel): Description {
            // It reads en and then zhHant, matching writeToParcel. The !! throws if either string
            // comes back null.
            return Description(parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Description?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(zhHant)
    }

    override fun describeContents(): Int {
        return 0
    }
}
