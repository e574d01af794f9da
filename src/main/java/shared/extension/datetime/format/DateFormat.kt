package shared.extension.datetime.format

import org.joda.time.DateTime

/** The date as the coach records are keyed and queried by, e.g. 2021-04-01. */
fun DateTime.formatDate(): String = toString("yyyy-MM-dd")
