/*
 * Image-type AdamMessage with no text, holding only an optional image string, timestamped at
 * construction.
 */
package jp.quaneria.model.adam

import jp.quaneria.data.network.adam.Type

import org.joda.time.DateTime

class AdamImageMessage(id: String, val image: String? = null) : AdamMessage(id, null, true, DateTime.now(),null, 0.0,  true,  Type.IMAGE)
