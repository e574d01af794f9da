/*
 * Immutable record of a feedback action with its text, order, optional deeplink and a messageId.
 */
package jp.quaneria.model.adam

data class FeedbackAction(
    val id: String,
    val text: String,
    val order: Int,
    val deeplink: String?,
    val messageId: String
)
