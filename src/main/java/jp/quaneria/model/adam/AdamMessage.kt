/*
 * Open Message implementation that each typed Adam message extends; every subclass passes isAdam
 * true and the current time.
 */
package jp.quaneria.model.adam

import jp.quaneria.data.network.adam.Type

import org.joda.time.DateTime

open class AdamMessage(override val id: String, val text: String? = null, override val isAdam: Boolean, override val postedAt: DateTime, val deeplink: String?, override val order: Double, var shouldShowIcon: Boolean = true, override val type: Type = Type.TEXT) : Message {
    /**
     * Null text, as in image, graph and typing messages, prints as an empty string.
     */
    override fun toString(): String {
        return text.orEmpty()
    }
}
