package core.util.time.ext

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/** True when the instant falls on today's calendar date in the device's time zone. */
fun DateTime.isToday(): Boolean =
    withZone(DateTimeZone.getDefault()).toLocalDate() == LocalDate.now(DateTimeZone.getDefault())
