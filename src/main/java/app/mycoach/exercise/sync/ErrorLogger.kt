/*
 * Logs any error passed to it through Timber at error level.
 */
package app.mycoach.exercise.sync

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
