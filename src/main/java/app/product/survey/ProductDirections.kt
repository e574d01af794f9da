package app.product.survey

import androidx.navigation.NavDirections

/**
 * The questionnaire's way out once its survey is answered: the locked category's survey-complete
 * screen, with the product and category the questionnaire was opened for.
 */
class ProductDirections private constructor() {
    companion object {
        fun actionGlobalProduct(productCode: String, productCategory: String): NavDirections =
            ActionLockedCategoryFragmentToLockedCategorySurveyCompleteFragment(productCode, productCategory)
    }
}
