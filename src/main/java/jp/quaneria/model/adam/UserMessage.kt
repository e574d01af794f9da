/*
 * Message data class whose text is required. Its type defaults to null, its deeplink can be
 * changed after creation, and toString returns the text unchanged.
 */
package jp.quaneria.model.adam

import jp.quaneria.data.network.adam.Type

import org.joda.time.DateTime

data class UserMessage(
    override val id: String,
    val text: String,
    override val isAdam: Boolean,
    override val postedAt: DateTime,
    override val order: Double,
    var deeplink: String? = null,
    override val type: Type? = null
) : Message
{
    override fun toString(): String {
        return text
    }
}
