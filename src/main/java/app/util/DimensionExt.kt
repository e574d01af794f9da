package app.util

import android.content.Context

/** This many dp in pixels at the context's screen density, e.g. 18 dp is 54 px at density 3. */
fun Float.dpToPx(context: Context): Float = this * context.resources.displayMetrics.density
