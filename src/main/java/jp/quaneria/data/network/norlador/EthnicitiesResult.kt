/*
 * Holds the ancestral ethnicity-distribution data from a network response, with Gson
 * @SerializedName mapping snake_case JSON keys onto Kotlin properties, and makes each piece
 * Parcelable so it can travel through Android Parcels. EthnicitiesResult wraps one Data, which
 * holds an update date and a list of Ethnicities records; each record has its own two-field
 * Region, fun facts and references. A more detailed outer Region, with corner coordinates, is
 * paired with content entries by EthnicityRegion. Every writeToParcel writes fields in a fixed
 * order and the matching Parcel constructor reads them back in that same order, so the two must
 * always be changed together. Lists are stored as an element count followed by the elements back
 * to back.
 */
package jp.quaneria.data.network.norlador

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * 注意 : 祖先の民族分布の名称は「Ethnicities」に統一する
 */
data class EthnicitiesResult(val data: Data) : Parcelable {
    /**
     * Reads nothing of its own; the whole parcel content belongs to Data, mirroring writeToParcel
     * below.
     */
    constructor(parcel: Parcel) : this(
            Data.CREATOR.createFromParcel(parcel))

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Delegates entirely to Data, so the wrapper adds no bytes of its own and its layout is
        // exactly that of Data; nested writes get flags 0.
        data.writeToParcel(parcel, 0)
    }

    data class Data(
            @SerializedName("update_date")
            val updateDate: Date,
            val ethnicities: List<Ethnicities>
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * Reads back in the order writeToParcel wrote: the date as a Serializable, then an element
         * count, then that many Ethnicities records.
         */
        constructor(parcel: Parcel) : this(
                parcel.readSerializable() as Date,
                arrayListOf<Ethnicities>().apply {
                    // The count written by writeToParcel decides how many records are consumed;
                    // with a count of 0 the list stays empty and nothing more is read.
                    repeat(parcel.readInt()) {
                        add(Ethnicities.CREATOR.createFromParcel(parcel))
                    }
                }
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // java.util.Date is Serializable, so it goes through writeSerializable and is cast
            // back to Date on read.
            dest.writeSerializable(updateDate)
            // For example, two ethnicities produce: the date, the int 2, then both records one
            // after another with no separators.
            dest.writeInt(ethnicities.size)
            ethnicities.forEach { it.writeToParcel(dest, 0) }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Data> {
                // Returns an array of the requested size filled with nulls, as the
                // Parcelable.Creator contract expects.
                override fun newArray(size: Int): Array<Data?> =
                        arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): Data =
                        Data(parcel)
            }
        }
    }

    /**
     * @param id UNASSIGNED_ID = -1は未割り当て固有値
     */
    @SuppressLint("ParcelCreator")
    data class Ethnicities(
            val id: Int,
            val name: String,
            val description: String,
            @SerializedName("background_image")
            val backgroundImage: String,
            val value: Double,
            @SerializedName("lower_range")
            val lowerRange: Double,
            @SerializedName("high_range")
            val highRange: Double,
            val introduction: String,
            val region: Region,
            @SerializedName("fun_facts")
            val funFacts: List<FunFacts>,
            val references: ArrayList<String>
    ) : Parcelable {

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents() = 0

        /**
         * Reads id, name, description, backgroundImage, value, lowerRange, highRange,
         * introduction, region, funFacts and references, the exact order of writeToParcel. Region
         * here resolves to the nested two-field Ethnicities.Region, not the outer one.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                Region.CREATOR.createFromParcel(parcel),
                arrayListOf<FunFacts>().apply {
                    repeat(parcel.readInt()) {
                        add(FunFacts.CREATOR.createFromParcel(parcel))
                    }
                },
                arrayListOf<String>().apply {
                    // References are a count followed by that many strings; for example, one
                    // reference reads the int 1, then a single string.
                    repeat(parcel.readInt()) {
                        add(parcel.readString())
                    }
                }
        )

        /**
         * @param unassignedValue 未割り当て分の値
         */
        constructor(unassignedValue: Double) : this(
                UNASSIGNED_ID,
                "unassigned",
                "",
                "",
                unassignedValue,
                0.0,
                0.0,
                "",
                Region(),
                emptyList(),
                arrayListOf()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(id)
                writeString(name)
                writeString(description)
                writeString(backgroundImage)
                writeDouble(value)
                writeDouble(lowerRange)
                writeDouble(highRange)
                writeString(introduction)
                // The nested region writes its description and image inline, so two strings sit at
                // this point of the stream.
                region.writeToParcel(dest, 0)
                // For example, three fun facts give the int 3 followed by six strings, two per
                // FunFacts.
                writeInt(funFacts.size)
                funFacts.forEach { it.writeToParcel(dest, 0) }
                // references comes last, so anything read after this record starts right after its
                // final string.
                writeInt(references.size)
                references.forEach { dest.writeString(it) }
            }
        }

        /**
         * Region attached to a single ethnicity, with only a description and an image; the
         * no-argument constructor supplies the empty region used by the unassigned placeholder.
         */
        data class Region constructor(
                val description: String,
                val image: String
        ) : Parcelable {

            override fun describeContents() = 0

            // 空文字で初期化する
            constructor() : this("", "")

            constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString()
            )

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(description)
                dest.writeString(image)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Region> {
                    override fun newArray(size: Int): Array<Region?> =
                            arrayOfNulls(size)

                    override fun createFromParcel(parcel: Parcel): Region =
                            Region(parcel)
                }
            }
        }

        /**
         * UNASSIGNED_ID marks the placeholder built by the Double constructor, which also uses the
         * name "unassigned", zero ranges, an empty Region and empty lists, so it parcels like any
         * other record.
         */
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Ethnicities> {
                override fun newArray(size: Int): Array<Ethnicities?> =
                        arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): Ethnicities = Ethnicities(parcel)
            }

            /**
             * 未割り当てを表すID
             */
            const val UNASSIGNED_ID = -1
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EthnicitiesResult> {
            override fun newArray(size: Int): Array<EthnicitiesResult?> =
                    arrayOfNulls(size)

            // Entry point for rebuilding the whole result; everything it reads comes from Data's
            // layout.
            override fun createFromParcel(parcel: Parcel): EthnicitiesResult = EthnicitiesResult(parcel)
        }
    }

    /**
     * Detailed region description whose bounding box is given by two LatLang corners, mapped from
     * the northern_east and southern_west JSON keys.
     */
    data class Region(
            val title: String,
            val description: String,
            val image: String,
            val introduction: String,
            @SerializedName("map_image")
            val mapImage: String,
            @SerializedName("layer_image")
            val layerImage: String,
            @SerializedName("northern_east")
            val northernEast: LatLang,
            @SerializedName("southern_west")
            val southernWest: LatLang
    ) : Parcelable {
        /**
         * Reads six strings, then two LatLang values, matching writeToParcel; the empty body adds
         * no further work.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                LatLang.CREATOR.createFromParcel(parcel),
                LatLang.CREATOR.createFromParcel(parcel)) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(image)
            parcel.writeString(introduction)
            parcel.writeString(mapImage)
            parcel.writeString(layerImage)
            // Each corner writes latitude then longitude, so a region ends with four doubles:
            // north-east first, then south-west.
            northernEast.writeToParcel(parcel, 0)
            southernWest.writeToParcel(parcel, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Coordinate pair whose parcel form is two doubles, latitude before longitude.
         */
        data class LatLang constructor(
                val latitude: Double,
                val longitude: Double
        ) : Parcelable {

            constructor(parcel: Parcel) : this(
                    parcel.readDouble(),
                    parcel.readDouble())

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(latitude)
                parcel.writeDouble(longitude)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<LatLang> {
                    override fun newArray(size: Int): Array<LatLang?> =
                            arrayOfNulls(size)

                    override fun createFromParcel(parcel: Parcel): LatLang = LatLang(parcel)
                }
            }
        }


        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Region> {
                override fun newArray(size: Int): Array<Region?> =
                        arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): Region = Region(parcel)
            }
        }

    }

    /**
     * Only the nested Data implements Parcelable; EthnicityRegion itself can be built from JSON
     * but not written to a Parcel.
     */
    data class EthnicityRegion(
            val data: Data
    ) {
        /**
         * Pairs a detailed region with its content entries; Region here resolves to the outer
         * eight-field type.
         */
        data class Data(
                val region: Region,
                val contents: List<RegionContents>
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Layout is the region's six strings and four doubles, then a count, then three
             * strings per RegionContents entry.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                region.writeToParcel(parcel, 0)
                parcel.writeInt(contents.size)
                contents.forEach { it.writeToParcel(parcel, 0) }
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Data> {
                    override fun newArray(size: Int): Array<Data?> =
                            arrayOfNulls(size)

                    override fun createFromParcel(parcel: Parcel): Data = Data(parcel)
                }
            }

            /**
             * Mirrors writeToParcel: the region first, then the count and that many entries.
             */
            constructor(parcel: Parcel) : this(
                    Region.CREATOR.createFromParcel(parcel),
                    arrayListOf<RegionContents>().apply {
                        repeat(parcel.readInt()) {
                            add(RegionContents.CREATOR.createFromParcel(parcel))
                        }
                    })
        }
    }

    /**
     * A content entry, written and read as three strings in title, description, image order.
     */
    data class RegionContents(
            val title: String,
            val description: String,
            val image: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(image)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RegionContents> {
                override fun newArray(size: Int): Array<RegionContents?> =
                        arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): RegionContents = RegionContents(parcel)
            }
        }

        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
    }

    /**
     * One fun fact of an ethnicity, stored as two strings in description-then-image order.
     */
    data class FunFacts(
            val description: String,
            val image: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            parcel.writeString(image)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FunFacts> {
                override fun newArray(size: Int): Array<FunFacts?> =
                        arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): FunFacts = FunFacts(parcel)
            }
        }

        constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())
    }
}
