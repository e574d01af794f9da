package lib.common.util.date

import java.util.Locale
import org.joda.time.DateTime

/** The first of the seven days that end on this one (the span the sleep dashboard loads and charts). */
fun DateTime.getStartOfWeek(): DateTime = withTimeAtStartOfDay().minusDays(6)

/** The short weekday names of the seven days that start on this one, oldest first. */
fun DateTime.getWeekLabels(locale: Locale): List<String> =
    (0..6).map { plusDays(it).toString("E", locale) }
