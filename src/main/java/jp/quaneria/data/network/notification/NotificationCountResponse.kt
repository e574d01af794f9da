/*
 * The unread notification count, nested under the "data" key.
 */
package jp.quaneria.data.network.notification

data class NotificationCountResponse(
    val data: Data
) {
    data class Data(
        val count: Int
    )
}
