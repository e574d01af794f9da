package app.ui.personalitytest.adapter

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs a failed question load.
 */
class QuestionErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
