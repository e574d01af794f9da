/*
 * Wrapper whose data object holds the list of Partner entries.
 */
package jp.quaneria.model.dalvilor

data class DalvilorPartners(
    val data: Data
) {

    data class Data(
        val items: List<Partner>
    )
}
