package logging.core

import timber.log.Timber

/** The app's debug log: writes each message through Timber at debug level. */
object DebugLog {
    fun debug(message: String) = Timber.d(message)
}
