/*
 * Holds only a DateTime and does not implement Message.
 */
package jp.quaneria.model.adam

import org.joda.time.DateTime

class DateMessage(val dateTime: DateTime)
