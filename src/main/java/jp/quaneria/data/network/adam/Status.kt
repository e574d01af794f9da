/*
 * Response whose data is a single non-null Ok rather than a list.
 */
package jp.quaneria.data.network.adam

data class Status(val data: Ok)
