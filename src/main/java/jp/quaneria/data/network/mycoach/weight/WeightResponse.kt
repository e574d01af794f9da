/*
 * Response body wrapper whose data field holds the list of Weight measurements.
 */
package jp.quaneria.data.network.mycoach.weight

data class WeightResponse(val data: List<Weight>)
