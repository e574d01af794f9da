/*
 * Models a test kit record that Gson fills from JSON using the SerializedName keys, and is used as
 * the type argument of Data.
 */
package jp.quaneria.model.kit

import com.google.gson.annotations.SerializedName
import jp.quaneria.model.Data

class KitResponse : Data<KitResponse.Kit>() {

	/**
	 * Timestamps such as kit_received_at are kept as raw strings, not parsed, while state and
	 * sort_id stay plain integers.
	 */
	data class Kit(
		@SerializedName("description")
		val description: String?,

		@SerializedName("id")
		val id: Int?,

		@SerializedName("kit_received_at")
		val kitReceivedAt: String?,

		@SerializedName("price")
		val price: Int?,

		@SerializedName("sort_id")
		val sortId: Int?,

		@SerializedName("state")
		val state: Int?,

		@SerializedName("test_delivered_at")
		val testDeliveredAt: String?,

		@SerializedName("test_finished_at")
		val testFinishedAt: String?,

		@SerializedName("test_started_at")
		val testStartedAt: String?,

		@SerializedName("thumbnail")
		val thumbnail: String?,

		@SerializedName("title")
		val title: String?,

		@SerializedName("updated_at")
		val updatedAt: String?
	)
}
