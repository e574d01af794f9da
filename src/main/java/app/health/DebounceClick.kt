package app.health

import android.view.View

/** Runs the action on a tap, dropping taps that come within 500 ms of the last one. */
fun View.setOnClickListenerWithDebounce(action: (View) -> Unit) {
    setOnClickListener(DebounceClickListener(ViewCallbackClickListener(action)))
}
