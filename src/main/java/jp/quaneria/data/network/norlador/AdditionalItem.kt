/*
 * Holds a response wrapper whose data carries a list of result items plus one bundle, with Gson
 * field names mapping the JSON keys, and makes every class nested in Data Parcelable so it can
 * pass through Android parcels. Each writeToParcel writes fields in a fixed order, and the
 * matching CREATOR.createFromParcel reads them back in exactly that order, so both sides must
 * change together. Data writes the item count, then each ResultItem, then the Bundle, and each
 * ResultItem writes its own Unit and then its Purchase. Enum statuses travel as their names, and a
 * nullable int travels as a presence flag followed by its value.
 */
package jp.quaneria.data.network.norlador

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.quaneria.data.network.billing.PurchaseListResponse

/**
 * Only the nested Data is Parcelable; this outer wrapper is not.
 */
data class AdditionalItem(
	val data: Data
) {
	data class Data(
		var items: List<ResultItem>,
		var bundle: Bundle,
	) : Parcelable {

		override fun describeContents() = 0

		override fun writeToParcel(dest: Parcel, flags: Int) {
			// The count goes first so the reader knows how many items to read before the bundle
			// starts; an empty list writes 0 and the read loop then runs zero times.
			dest.writeInt(items.size)
			items.forEach {
				// Nested writers ignore flags, so passing 0 instead of forwarding flags writes the
				// same bytes.
				it.writeToParcel(dest, 0)
			}
			bundle.writeToParcel(dest, 0)
		}

		/**
		 * A companion named CREATOR becomes the static CREATOR field that Android's parcel
		 * machinery looks up.
		 */
		companion object CREATOR : Parcelable.Creator<Data> {
			override fun createFromParcel(parcel: Parcel): Data {
				return Data(
					mutableListOf<ResultItem>().let { list ->
						val size = parcel.readInt()
						for (i in 0 until size) {
							list.add(ResultItem.createFromParcel(parcel))
						}
						list
					},
					Bundle.createFromParcel(parcel),
				)
			}

			override fun newArray(size: Int): Array<Data?> {
				return arrayOfNulls(size)
			}
		}

		data class ResultItem(
			var skuDetailsOriginalJson: String?,
			@SerializedName("markup_level_name") var subtitle: String,
			val id: Int,
			@SerializedName("level_type") val levelType: Int,
			@SerializedName("level_id") val levelId: Int?,
			val unit: Unit,
			val purchase: Purchase,
		) : Parcelable {
			override fun describeContents(): Int {
				return 0
			}

			override fun writeToParcel(dest: Parcel, flags: Int) {
				dest.writeString(skuDetailsOriginalJson)
				dest.writeString(subtitle)
				dest.writeInt(id)
				dest.writeInt(levelType)
				// For example, levelId 7 writes 1 then 7, while null writes only 0; the reader
				// checks that flag before reading a second int.
				levelId?.let {
					dest.writeInt(1)
					dest.writeInt(it)
				} ?: run {
					dest.writeInt(0)
				}
				unit.writeToParcel(dest, 0)
				purchase.writeToParcel(dest, 0)
			}

			companion object CREATOR : Parcelable.Creator<ResultItem> {
				/**
				 * The subtitle is read with !! because it is always written non-null, while
				 * skuDetailsOriginalJson may be null and is read without an assertion.
				 */
				override fun createFromParcel(parcel: Parcel): ResultItem {
					return ResultItem(
						parcel.readString(),
						parcel.readString()!!,
						parcel.readInt(),
						parcel.readInt(),
						if (parcel.readInt() != 0) parcel.readInt() else null,
						Unit.createFromParcel(parcel),
						Purchase.createFromParcel(parcel),
					)
				}

				override fun newArray(size: Int): Array<ResultItem?> {
					return arrayOfNulls(size)
				}
			}
		}

		data class Purchase(
			var status: PurchaseListResponse.Status,
			val sku: String,
			@SerializedName("product_code") val productCode: String,
			@SerializedName("sales_item") val salesItem: String,
			) : Parcelable {

			override fun describeContents() = 0

			override fun writeToParcel(dest: Parcel, flags: Int) {
				// The status is stored by enum name, and createFromParcel rebuilds it with
				// valueOf, which throws IllegalArgumentException if the name matches no constant.
				dest.writeString(status.name)
				dest.writeString(sku)
				dest.writeString(productCode)
				dest.writeString(salesItem)
			}

			companion object CREATOR : Parcelable.Creator<Purchase> {
				override fun createFromParcel(parcel: Parcel): Purchase {
					return Purchase(
						PurchaseListResponse.Status.valueOf(parcel.readString()!!),
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
					)
				}

				override fun newArray(size: Int): Array<Purchase?> {
					return arrayOfNulls(size)
				}
			}
		}

		/**
		 * Inside Data this name shadows kotlin.Unit, so the unit field and Unit.createFromParcel
		 * in ResultItem refer to this class.
		 */
		data class Unit(
			val name: String,
			val id: Int,
		) : Parcelable {
			override fun describeContents() = 0

			override fun writeToParcel(dest: Parcel, flags: Int) {
				dest.writeString(name)
				dest.writeInt(id)
			}

			companion object CREATOR : Parcelable.Creator<Unit> {
				override fun createFromParcel(parcel: Parcel): Unit {
					return Unit(
						parcel.readString()!!,
						parcel.readInt(),
					)
				}

				override fun newArray(size: Int): Array<Unit?> {
					return arrayOfNulls(size)
				}
			}
		}

		data class Bundle(
			var skuDetailsOriginalJson: String?,
			val status: PurchaseListResponse.Status,
			val sku: String,
			@SerializedName("product_code") val productCode: String,
			@SerializedName("sales_item") val salesItem: String,
			val description: String,
			val offers: String,
			val image: String
		) : Parcelable {
			override fun describeContents(): Int {
				return 0
			}

			/**
			 * Eight strings are written here and must line up with the eight reads in
			 * createFromParcel; only skuDetailsOriginalJson may be null, and the others are read
			 * back with !!.
			 */
			override fun writeToParcel(dest: Parcel, flags: Int) {
				dest.writeString(skuDetailsOriginalJson)
				dest.writeString(status.name)
				dest.writeString(sku)
				dest.writeString(productCode)
				dest.writeString(salesItem)
				dest.writeString(description)
				dest.writeString(offers)
				dest.writeString(image)
			}

			companion object CREATOR : Parcelable.Creator<Bundle> {
				override fun createFromParcel(parcel: Parcel): Bundle {
					return Bundle(
						parcel.readString(),
						PurchaseListResponse.Status.valueOf(parcel.readString()!!),
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
					)
				}

				override fun newArray(size: Int): Array<Bundle?> {
					return arrayOfNulls(size)
				}
			}
		}
	}
}
