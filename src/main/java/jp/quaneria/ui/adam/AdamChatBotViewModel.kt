/*
 * Fetches notifications through the view model's repository and routes the result. If there is no
 * error body, the response body is processed and its feedback actions are loaded; otherwise a
 * message is extracted from the error body. Any exception is passed to handleException.
 */
package jp.quaneria.ui.adam

import app.adam.chatbot.AdamChatViewModel
import jp.quaneria.data.network.adam.AdamResponse

suspend fun AdamChatViewModel.getNotifications() {
    try {
        with(repository.getNotifications()) {
            val errorBody = errorBody()
            if (errorBody == null) {
                // A null body skips both processing steps.
                val data = body() as AdamResponse?
                data?.let {
                    AdamChatViewModel.processAdamResponse(this@getNotifications, data)
                    AdamChatViewModel.loadFeedbackActions(this@getNotifications, data)
                }
            } else {
                extractMessage(errorBody)
            }
        }
    } catch (ex: Exception) {
        handleException(ex)
    }
}
