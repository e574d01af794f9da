package app.common.ui.extensions

import android.content.Context
import android.text.format.DateFormat
import org.joda.time.DateTime
import shared.util.time.ext.toDisplayDate

/** The instant as the device's time zone reads it. */
fun DateTime.parseDate(): DateTime = toDisplayDate()

/** The date in the user's date format (for example 2024/05/01 or 5/1/2024). */
fun DateTime.formatDate(context: Context): String = DateFormat.getDateFormat(context).format(toDate())
