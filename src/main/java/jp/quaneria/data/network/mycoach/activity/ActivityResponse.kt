/*
 * Holds the list of logged activities, read from the response's "data" key.
 */
package jp.quaneria.data.network.mycoach.activity

data class ActivityResponse(val data: List<Activity>)
