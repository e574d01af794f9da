package app.util

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

/** The same instant in the device's time zone, e.g. 00:30 UTC is 09:30 in Tokyo. */
fun DateTime.getLocaleDateTime(): DateTime = toDateTime(DateTimeZone.getDefault())

/** ISO 8601 with milliseconds and offset, e.g. 2021-04-01T09:30:00.000+09:00. */
fun DateTime.toISOString(): String = toString(ISODateTimeFormat.dateTime())
