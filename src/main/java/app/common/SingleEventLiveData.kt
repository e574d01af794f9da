/*
 * Hands each value stored through setValue to an observer at most once, so a new observer or a
 * lifecycle restart does not replay an old value.
 */
package app.common

import androidx.annotation.MainThread
import androidx.annotation.Nullable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/*
 * A lifecycle-aware observable that sends only new updates after subscription.
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {

    /**
     * Set to true by setValue and cleared by the first wrapped observer that forwards the value.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }

        // Forward a value only once after it was set
        super.observe(
            owner,
            object : Observer<T> {
                override fun onChanged(@Nullable t: T) {
                    // Only one wrapped observer can claim each value; any other registered
                    // observer sees false and skips it.
                    if (pending.compareAndSet(true, false)) {
                        observer.onChanged(t)
                    }
                }
            }
        )
    }

    @MainThread
    override fun setValue(@Nullable t: T) {
        pending.set(true)
        super.setValue(t)
    }
}
