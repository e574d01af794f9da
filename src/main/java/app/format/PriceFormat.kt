package app.format

/**
 * A store price as the sale screens show it: Play's formatted price with a zero fraction dropped,
 * so "¥1,200.00" reads "¥1,200"; any other price is shown as the store gives it.
 */
fun String.formatPrice(): String = trim().replace(Regex("[.,]00$"), "")
