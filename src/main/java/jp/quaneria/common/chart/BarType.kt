/*
 * Selects BarChart's bar drawables and whether its columns show a date.
 */
package jp.quaneria.common.chart

enum class BarType {
    NUTRITION, EXERCISE, SLEEP, WEIGHT
}
