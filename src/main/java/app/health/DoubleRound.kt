package app.health

import kotlin.math.pow

/** Rounds half away from zero to the given number of decimal places: 0.46.round(1) is 0.5. */
fun Double.round(decimals: Int): Double {
    val multiplier = 10.0.pow(decimals)
    val scaled = this * multiplier
    val rounded = if (kotlin.math.abs(scaled % 1.0) == 0.5) scaled + 0.5 * kotlin.math.sign(scaled) else kotlin.math.round(scaled)
    return rounded / multiplier
}
