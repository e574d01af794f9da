package jp.quaneria.model.dalvilor

import com.google.gson.annotations.SerializedName

data class DalvilorExchangeEmail(
    val data: Data
) {
    /**
     * This nested Data shadows dalvilor.Data inside this class.
     */
    data class Data(
        @SerializedName("mail_address") val mailAddress: String
    )
}
