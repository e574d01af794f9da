/*
 * Button with a title and payload, plus an optional confidence defaulting to null.
 */
package jp.quaneria.data.network.adam

data class Button(
    val payload: String,
    val title: String,
    val confidence: Double? = null
)
