/*
 * Response body wrapper whose data field holds the list of Nutrition.
 */
package jp.quaneria.data.network.mycoach.nutrition

import jp.quaneria.data.network.mycoach.Nutrition

data class NutritionResponse(val data: List<Nutrition>)
