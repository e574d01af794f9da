/*
 * Holds one cancer risk entry that Gson reads from JSON, and is used as the type argument of Data.
 */
package jp.quaneria.model.kit

import com.google.gson.annotations.SerializedName
import jp.quaneria.model.Data

class CancerRiskResponse : Data<CancerRiskResponse.CancerRisk>() {

	/**
	 * Every property is nullable, so any key absent from the JSON stays null.
	 */
	data class CancerRisk(
		@SerializedName("id")
		val id: Int?,

		@SerializedName("result")
		val result: String?,

		@SerializedName("risk_level")
		val riskLevel: Int?,

		@SerializedName("title")
		val title: String?
	)
}
