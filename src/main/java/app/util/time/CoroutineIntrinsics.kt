package app.util.time

import app.util.toISOString
import org.joda.time.DateTime

/** A month's bounds and the form the MyCoach endpoints take them in. */
object CoroutineIntrinsics {
    @JvmStatic fun format(dateTime: DateTime): String = dateTime.toISOString()

    @JvmStatic fun startOfMonth(dateTime: DateTime): DateTime = dateTime.dayOfMonth().withMinimumValue().withTimeAtStartOfDay()

    @JvmStatic fun endOfMonth(dateTime: DateTime): DateTime = dateTime.dayOfMonth().withMaximumValue().millisOfDay().withMaximumValue()
}
