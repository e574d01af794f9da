package jp.quaneria.common.widget

/**
 * Five ring kinds, in a fixed ordinal order.
 */
enum class RingType {
    STEPS,
    NUTRITION,
    EXERCISE,
    SLEEP,
    SLEEP_POINT
}
