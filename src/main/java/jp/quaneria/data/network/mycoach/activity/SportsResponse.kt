/*
 * Response body wrapper whose data field holds the list of Sports.
 */
package jp.quaneria.data.network.mycoach.activity

data class SportsResponse(val data: List<Sports>)
