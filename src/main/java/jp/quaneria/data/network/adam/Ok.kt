/*
 * Carries the nullable status string nested inside a Status response.
 */
package jp.quaneria.data.network.adam

data class Ok(val status: String?)
