/*
 * Button-type AdamMessage, timestamped at construction, with order 0.0 and no deeplink.
 */
package jp.quaneria.model.adam

import jp.quaneria.data.network.adam.Type

import org.joda.time.DateTime

class AdamButtonMessage(id:String, text: String? = null) : AdamMessage(id, text, true, DateTime.now(), null, 0.0, true, Type.BUTTON)
