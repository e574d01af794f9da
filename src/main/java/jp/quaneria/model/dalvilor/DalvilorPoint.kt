/*
 * Point balance and its optional expiry time, nested under a top-level data object.
 */
package jp.quaneria.model.dalvilor

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName

data class DalvilorPoint(
    val data: Data
) {

  data class Data(
      val balance: Int,
      @SerializedName("expires_at")
      val expiresAt: DateTime?)
}
