package base.common.date.ext

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/** True when the instant falls on yesterday's calendar date in the device's time zone. */
fun DateTime.isYesterday(): Boolean =
    withZone(DateTimeZone.getDefault()).toLocalDate() == LocalDate.now(DateTimeZone.getDefault()).minusDays(1)

/** The date header of a chat day, in the device's locale and time zone, e.g. "Apr 1, 2021". */
fun DateTime.formatToChat(): String =
    withZone(DateTimeZone.getDefault()).toString(DateTimeFormat.mediumDate())
