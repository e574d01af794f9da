/*
 * Carries a single status string; being a data class, it gets value equality and copy.
 */
package jp.quaneria.data.network.billing

data class Status(
    val status: String
)
