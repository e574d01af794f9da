/*
 * Response body wrapper whose data field holds the list of Sleep records.
 */
package jp.quaneria.data.network.mycoach.sleep

data class SleepResponse(var data: List<Sleep>)
