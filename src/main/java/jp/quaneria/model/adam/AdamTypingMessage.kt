/*
 * Typing-type AdamMessage with no text or deeplink, timestamped when constructed.
 */
package jp.quaneria.model.adam

import jp.quaneria.data.network.adam.Type

import org.joda.time.DateTime

class AdamTypingMessage(id: String) : AdamMessage(id, null, true, DateTime.now(), null, 0.0, true, Type.TYPING)
