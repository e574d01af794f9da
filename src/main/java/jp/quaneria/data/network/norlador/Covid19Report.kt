/*
 * Models a status plus report data parsed with Gson, where the data section maps its JSON keys to
 * fields and can be parcelled. Data and LearnFromGenetics write their fields in declaration order,
 * and their Parcel constructors must read them in exactly that order. A nullable list is written
 * as a presence flag of 1 or 0, then a count and each item. The reader checks the flag before it
 * reads the count.
 */
package jp.quaneria.data.network.norlador

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Covid19Report(
    val status: String,
    val data: Data
) {
    /**
     * Gson fills these fields, and SerializedName maps the hyphenated and snake-case keys to them.
     */
    data class Data(
        val title: String,
        val purchase: AdditionalItem.Data.Purchase,
        @SerializedName("covid-19_and_genetics")
        val covid19AndGenetics: List<CategoryItem.Data.Item>?,
        @SerializedName("learn_from_genetics")
        val learnFromGenetics: LearnFromGenetics
    ): Parcelable {
        /**
         * Reads title, then purchase, then the flagged list, then LearnFromGenetics, matching
         * writeToParcel. For example, flag 1 and count 2 yield a two-item list, while flag 0
         * yields null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            AdditionalItem.Data.Purchase.CREATOR.createFromParcel(parcel),
            if(parcel.readInt() != 0)
                mutableListOf<CategoryItem.Data.Item>().apply {
                    var n = parcel.readInt()
                    // A count of 0 gives an empty list, which stays distinct from null because
                    // null is marked by the flag.
                    while (n != 0) {
                        add(CategoryItem.Data.Item.CREATOR.createFromParcel(parcel))
                        n--
                    }
                }
            else null,
            LearnFromGenetics.CREATOR.createFromParcel(parcel))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            // Nested values are written inline with no marker, so the reader calls their CREATORs
            // directly at the same position.
            purchase.writeToParcel(parcel, 0)
            if(covid19AndGenetics != null) {
                parcel.writeInt(1)
                parcel.writeInt(covid19AndGenetics.size)
                covid19AndGenetics.forEach { it.writeToParcel(parcel, 0) }
            } else
                parcel.writeInt(0)
            // This is written last, so the Parcel constructor reads it last.
            learnFromGenetics.writeToParcel(parcel, 0)
        }

        override fun describeContents(): Int {
            return 0
        }
        /**
         * Lets Android rebuild Data from a Parcel through the constructor above.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        data class LearnFromGenetics(
            @SerializedName("hereditary_conditions")
            val hereditaryConditions: List<CategoryItem.Data.Item>,
            @SerializedName("bmi_diets")
            val bmiDiets: List<CategoryItem.Data.Item>?,
            @SerializedName("sports_and_fitness")
            val sportsAndFitness: List<CategoryItem.Data.Item>?
        ): Parcelable {
            /**
             * hereditaryConditions is non-null, so it has no presence flag, only the count and
             * then the items. Each of the two nullable lists starts with a flag.
             */
            constructor(parcel: Parcel) : this(
                mutableListOf<CategoryItem.Data.Item>().apply {
                    var n = parcel.readInt()
                    while (n != 0) {
                        add(CategoryItem.Data.Item.CREATOR.createFromParcel(parcel))
                        n--
                    }
                },
                if(parcel.readInt() != 0)
                    mutableListOf<CategoryItem.Data.Item>().apply {
                        var n = parcel.readInt()
                        while (n != 0) {
                            add(CategoryItem.Data.Item.CREATOR.createFromParcel(parcel))
                            n--
                        }
                    }
                else null,
                if(parcel.readInt() != 0)
                    mutableListOf<CategoryItem.Data.Item>().apply {
                        var n = parcel.readInt()
                        while (n != 0) {
                            add(CategoryItem.Data.Item.CREATOR.createFromParcel(parcel))
                            n--
                        }
                    }
                else null) {}

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                hereditaryConditions.let {
                    parcel.writeInt(hereditaryConditions.size)
                    hereditaryConditions.forEach { hc ->
                        hc.writeToParcel(parcel, 0)
                    }
                }
                // When bmiDiets is null, the elvis branch writes flag 0. Otherwise it writes flag
                // 1, the size, then each item.
                bmiDiets?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { b ->
                        b.writeToParcel(parcel, 0)
                    } } ?:  parcel.writeInt(0)
                sportsAndFitness?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { b ->
                        b.writeToParcel(parcel, 0)
                    } } ?:  parcel.writeInt(0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<LearnFromGenetics> {
                override fun createFromParcel(parcel: Parcel): LearnFromGenetics {
                    return LearnFromGenetics(parcel)
                }

                override fun newArray(size: Int): Array<LearnFromGenetics?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }
}
