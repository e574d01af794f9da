package app.mycoach.sleep

import app.util.getLocaleDateTime
import app.util.toTimeText
import org.joda.time.DateTime

/** A sleep's start or end in the device's time zone. */
fun DateTime.toSleepTime(): DateTime = getLocaleDateTime()

/** The clock time a sleep row shows. */
fun DateTime.getSleepStartTime(): String = toTimeText()
