/*
 * Common contract for chat messages: id, isAdam flag, posting time, ordering value and nullable
 * type.
 */
package jp.quaneria.model.adam

import jp.quaneria.data.network.adam.Type

import org.joda.time.DateTime

interface Message {
    val id: String
    val isAdam: Boolean
    val postedAt: DateTime
    val order: Double
    val type: Type?
}
