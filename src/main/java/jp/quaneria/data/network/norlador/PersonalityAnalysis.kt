/*
 * Holds personality and genetic analysis entries that Gson parses from JSON, where SerializedName
 * maps the snake_case keys, and passes them through Android parcels by hand. Each level writes its
 * fields in a fixed order, and its CREATOR reads them back in that same order. The outer list
 * writes its size and then each Data, and each Data interleaves its scalar fields with two nested
 * Analysis blocks. Any change to one side's order or set of fields must be matched on the other
 * side, or every later read misaligns.
 */
package jp.quaneria.data.network.norlador

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PersonalityAnalysis(
    val data: List<Data>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PersonalityAnalysis> {
        override fun createFromParcel(parcel: Parcel): PersonalityAnalysis {
            return PersonalityAnalysis(
                mutableListOf<Data>().apply {
                    val size = parcel.readInt()
                    // The loop reads exactly as many entries as the size written by writeToParcel,
                    // so a size of zero yields an empty list.
                    repeat(size) { add(Data.CREATOR.createFromParcel(parcel)) }
                }
            )
        }

        override fun newArray(size: Int): Array<PersonalityAnalysis?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, 0) }
    }

    data class Data(
        val id: Int,
        val name: String,
        val description: String,
        val personality: Int,
        @SerializedName("personality_analyses")
        val personalityAnalysis: Analysis,
        val genetic: Int,
        @SerializedName("genetic_analyses")
        val geneticAnalysis: Analysis,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Arguments follow writeToParcel's order: id, name, description, personality
                // score, its Analysis, genetic score, its Analysis. The !! on readString throws if
                // the parcel holds a null string at that position.
                return Data(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    Analysis.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    Analysis.CREATOR.createFromParcel(parcel),
                    )
            }

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(description)
            parcel.writeInt(personality)
            personalityAnalysis.writeToParcel(parcel, 0)
            parcel.writeInt(genetic)
            geneticAnalysis.writeToParcel(parcel, 0)
        }

        data class Analysis(
            val judge: String,
            val comment: String
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Analysis> {
                override fun createFromParcel(parcel: Parcel): Analysis {
                    // judge is read before comment, matching the write order below.
                    return Analysis(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Analysis?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(judge)
                parcel.writeString(comment)
            }
        }
    }
}
