/*
 * One calendar point: a date kept as a String, paired with a Float value.
 */
package jp.quaneria.model.mycoach.calendar

data class CalendarData(
    val date: String,
    val value: Float
)
