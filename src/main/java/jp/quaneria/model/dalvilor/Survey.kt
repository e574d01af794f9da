/*
 * Holds a survey's amount, title and transaction time, which Gson parses from JSON keys.
 */
package jp.quaneria.model.dalvilor

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName

data class Survey (
        @SerializedName("amount")
        val amount: Int,

        @SerializedName("title")
        val title: String,

        @SerializedName("transaction_at")
        val transactionAt: DateTime
)
