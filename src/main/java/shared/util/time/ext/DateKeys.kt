package shared.util.time.ext

import java.util.Locale
import org.joda.time.DateTime

/** The day as the dashboards and calendars key their records by it, e.g. 2024-05-01. */
fun DateTime.toDateKey(): String = toString("yyyy-MM-dd")

/** The short weekday names of the seven days that end on this one, oldest first (Mon ... Sun). */
fun DateTime.daysOfWeekUntil(locale: Locale): List<String> =
    (6 downTo 0).map { minusDays(it).toString("E", locale) }
