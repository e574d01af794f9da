package jp.quaneria.model

import q0.g.e.y.b

/**
 * data stays null unless the field named "data" is filled, so callers must handle null.
 */
class Data<T> {
    @b("data")
    var data: List<T>? = null
}
