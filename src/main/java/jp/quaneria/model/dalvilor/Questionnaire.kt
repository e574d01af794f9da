/*
 * Holds one transaction-style record parsed by Gson. Each field maps to its JSON key through
 * SerializedName, and transaction_at becomes a Joda DateTime.
 */
package jp.quaneria.model.dalvilor

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName

data class Questionnaire (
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
