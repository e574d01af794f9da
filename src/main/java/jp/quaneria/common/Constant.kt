/*
 * Holds the list of product codes and a lambda that maps a SKU, plus an optional version and user
 * type, to a product code by substring match.
 */
package jp.quaneria.common

object Constant {

    class ProductCode {
        companion object {
            // 商品コード一覧
            val productCodes = listOf(
                "GE2.0",
                "Premium",
                "Myself2.0",
                "DIET",
                "SKIN",
                "SPORTS",
                "Generations"
            )


            // SKUから商品コードへの変換ルール
            val mappingSKUToProductCode = { sku: String, version: Int?, userType: String? ->
                when {
                    // Branches are checked from top to bottom and the first substring hit wins, so
                    // "x.ge2.diet" yields "GE2.0".
                    sku.contains("ge2") -> "GE2.0"
                    sku.contains("myself2") -> "Myself2.0"
                    sku.contains("diet") -> "DIET"
                    sku.contains("skin") -> "SKIN"
                    sku.contains("sports") -> "SPORTS"
                    sku.contains("generations") -> "Generations"
                    (sku.contains("unit.report.qvc.2020") || sku.contains("unit.report.covid_19")) -> "UNIT.$version"
                    (sku.contains("bundle.report.qvc.2020")) -> "BUNDLE.$userType"
                    else -> throw IllegalArgumentException("sku not found")
                }
            }
        }
    }
}
