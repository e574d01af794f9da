/*
 * Request body for the feedback PUT, where adid and ifda may stay null.
 */
package jp.quaneria.data.network.feedback

data class FeedbackRequest(
    val data: Data
) {
    data class Data(
        val adid: String? = null,
        val topics: String,
        val comment: String,
        val ifda: String? = null
    )
}
