/*
 * Response wrapper whose data list of Data entries may be null.
 */
package jp.quaneria.data.network.adam

data class AdamResponse(val data: List<Data>?)
