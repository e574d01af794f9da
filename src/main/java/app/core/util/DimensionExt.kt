package app.core.util

import android.content.Context

/** Converts a size in dp to whole pixels for the screen density: 4 dp at density 2 is 8 px. */
fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).toInt()
