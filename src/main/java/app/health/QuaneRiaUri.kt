package app.health

import android.net.Uri

/**
 * Helpers for QuaneRia specific URIs e.g. "quaneria://dna/312Z1"
 */
class QuaneRiaUri {
    /**
     * A ProductLink contains the product code, an optional product result and
     * an optional category and builds a uri of the pattern "quaneria://dna/312Z1/result/productResult"
     */
    class ProductLink(private val productCode: String, private val result: Any?, private val category: String?) {
        /**
         * build a [Uri] from the saved properties.
         * Builds one of the following patterns
         * - quaneria://dna/312Z1
         * - quaneria://dna/312Z1/result/clear_result
         * - quaneria://dna/312Z1/category/cat_sleep
         * - quaneria://dna/312Z1/special-category/disease_cancer
         *
         * @see [isQuaneRiaUrl]
         */
        fun toUri(): Uri {
            val builder: Uri.Builder = Uri.Builder()
                .scheme("quaneria")
                .authority("dna")
                .path("/$productCode")

            // Category takes precedence; result is used only when category is null. The two
            // disease categories use the "special-category" segment.
            if (category != null) {
                val prefix = when (category) {
                    "disease_cancer", "disease_seven_risk" -> "special-category"
                    else -> "category"
                }
                // appendEncodedPath does no escaping, so category and result.toString() must
                // already be URI-safe.
                builder.appendEncodedPath("$prefix/$category")
            } else if (result != null) {
                builder.appendEncodedPath("result/$result")
            }
            return builder.build()
        }
    }

    companion object {
        /**
         * Checks a String path to be a QuaneRia url e.g. quaneria://dna/312Z1
         */
        fun isQuaneRiaUrl(path: String?): Boolean {
            // Any string starting with "quaneria" passes, with or without "://"; null gives false.
            return (path != null && path.startsWith("quaneria")
                    || (path != null && path.startsWith("quaneria://")))
        }
    }
}
