/*
 * Holds one points transaction that Gson reads from JSON, mapping each key through SerializedName.
 * The transaction_at key becomes a Joda DateTime.
 */
package jp.quaneria.model.dalvilor

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName

data class Points (
        @SerializedName("icon")
        val icon: String,

        @SerializedName("description")
        val description: String,

        @SerializedName("consume")
        val consume: Boolean,

        @SerializedName("amount")
        val amount: Int,

        @SerializedName("title")
        val title: String,

        @SerializedName("transaction_at")
        val transactionAt: DateTime
)
