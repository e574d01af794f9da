/*
 * Chat request body that nests the message under a data object, so it serializes as data.message.
 */
package jp.quaneria.data.network.adam

data class AdamChatRequest(val data: Data) {
    data class Data(val message:String)
}
