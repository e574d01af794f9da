/*
 * A title with references, which must be passed even if null, and haplogroups, which default to
 * null.
 */
package jp.quaneria.model.norlador

data class ReferenceContent constructor(
    // タイトル
    val title: String,
    // 参考文献
    val references: List<String>?,
    // ハプログループ
    val haplogroups:  List<Haplogroups>? = null
)
