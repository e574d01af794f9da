package jp.quaneria.data.network.mycoach.activity

/**
 * The exercise categories, under the top-level "data" key.
 */
data class ExerciseResponse(val data: List<Sports.Category>)
