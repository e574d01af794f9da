package jp.quaneria.data.network.notification

/**
 * The full set of subscription flags of one user, sent on every change.
 */
data class PushSettingsRequest(
    val data: Data
)
