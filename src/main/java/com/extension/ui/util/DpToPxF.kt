package com.extension.ui.util

import android.content.Context

/** This many dp in pixels at the context's screen density, e.g. 4 dp is 12 px at density 3. */
fun Float.DpToPxF(context: Context): Float = this * context.resources.displayMetrics.density
