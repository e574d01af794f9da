package jp.quaneria.model

import q0.g.e.y.b

/**
 * data stays null unless the field named "data" is filled; T itself is never checked.
 */
class SingleData<T> {
    @b("data")
    var data: T? = null
}
