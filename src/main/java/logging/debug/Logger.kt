package logging.debug

import timber.log.Timber

/** Logs a message through Timber at debug level. */
object Logger {
    fun log(message: String) = Timber.d(message)
}
