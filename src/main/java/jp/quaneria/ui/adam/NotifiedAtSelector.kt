/*
 * Function object that returns a Data item's notifiedAt time, which may be null.
 */
package jp.quaneria.ui.adam

import jp.quaneria.data.network.adam.Data
import org.joda.time.DateTime

object NotifiedAtSelector : (Data) -> DateTime? {
    override fun invoke(data: Data): DateTime? {
        return data.notifiedAt
    }

}
