/*
 * Immutable record of a time zone's value, abbr, offset, isdst flag, text and utc list.
 */
package jp.quaneria.model

data class TimeZoneData(
    val value: String,
    val abbr: String,
    val offset: Float,
    val isdst: Boolean,
    val text: String,
    val utc: List<String>

)
