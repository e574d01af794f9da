/*
 * Function object that returns a Data item's id, which may be null.
 */
package jp.quaneria.ui.adam

import jp.quaneria.data.network.adam.Data

object IdSelector : (Data) -> String? {
    override fun invoke(data: Data): String? {
        return data.id
    }

}
