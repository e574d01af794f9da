/*
 * Card-type AdamMessage carrying a title and an image; its url is also passed up as the deeplink.
 */
package jp.quaneria.model.adam

import jp.quaneria.data.network.adam.Type

import org.joda.time.DateTime

class AdamCardMessage(id: String, text: String? = null, val title: String? = null, val image: String? = null, val url: String? = null) : AdamMessage(id, text, true, DateTime.now(), url, 0.0, true, Type.CARD)
