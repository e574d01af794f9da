package shared.util.time.ext

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/** The same instant in the device's time zone, whose fields (day of month...) are the ones shown. */
fun DateTime.toDisplayDate(): DateTime = toDateTime(DateTimeZone.getDefault())
