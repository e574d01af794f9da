/*
 * Models a lifestyle disease risk entry that Gson reads from JSON, used as the type argument of
 * Data.
 */
package jp.quaneria.model.kit

import com.google.gson.annotations.SerializedName
import jp.quaneria.model.Data

class LifestyleDiseaseResponse : Data<LifestyleDiseaseResponse.LifestyleDisease>() {

	/**
	 * Has the same JSON keys as CancerRisk, but is a separate type.
	 */
	data class LifestyleDisease(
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
