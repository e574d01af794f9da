package app.util

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

/** The same instant in the device's time zone, e.g. 00:30 UTC is 09:30 in Tokyo. */
fun DateTime.getLocaleDateTime(): DateTime = toDateTime(DateTimeZone.getDefault())

/** ISO 8601 with milliseconds and offset, e.g. 2021-04-01T09:30:00.000+09:00. */
fun DateTime.toISOString(): String = toString(ISODateTimeFormat.dateTime())

/** A clock time, e.g. 23:30. */
fun DateTime.toTimeText(): String = toString("HH:mm")

/** The calendar's key of a day, year, month and day unpadded (2021-01-05 is "202115"), as CalendarDayHolder looks it up. */
fun DateTime.toCalendarDayKey(): String = toString("yyyyMd")

/** The key of a month, year and month unpadded (2021-01 is "20211"). */
fun DateTime.toCalendarMonthKey(): String = toString("yyyyM")

/** Hours from start to this time, e.g. 23:00 to 06:30 is 7.5. */
fun DateTime.hoursSince(start: DateTime): Float = (millis - start.millis) / 3_600_000f
