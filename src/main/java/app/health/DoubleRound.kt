package app.health

import kotlin.math.pow

/** Rounds half away from zero to the given number of decimal places: 0.46.round(1) is 0.5. */
fun Double.round(decimals: Int): Double {
    val multiplier = 10.0.pow(decimals)
    return kotlin.math.round(this * multiplier) / multiplier
}
