/*
 * Shows a special category screen. It reads the product code and category from its navigation
 * arguments and observes the view model's category items. It asks for those items only when none
 * are held yet. A chosen item leads to the item result screen for that item's unit id.
 */
package jp.quaneria.ui.norlador.special

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import app.progress.BaseViewModelFragment
import app.norlador.special.SpecialCategoryDirections
import app.norlador.special.SpecialCategoryFragmentArgs
import app.norlador.special.SpecialCategoryObserver
import timber.log.Timber
import jp.quaneria.QuaneRiaApp
import jp.quaneria.R
import jp.quaneria.data.network.norlador.CategoryItem
import jp.quaneria.ui.norlador.category.CategoryViewModel
import kotlinx.android.synthetic.main.fragment_special_category.*

class SpecialCategoryFragment : BaseViewModelFragment<CategoryViewModel>() {

    private val args: SpecialCategoryFragmentArgs by navArgs()

    override fun getLayoutId() = R.layout.fragment_special_category

    override fun getViewModelClass(): Class<CategoryViewModel> = CategoryViewModel::class.java

    override fun getToolbar(): Toolbar?
        = custom_toolbar

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: CategoryViewModel) {
        showNavBackButton()

        // Observe the category items
        viewModel.categoryItems.observe(viewLifecycleOwner, SpecialCategoryObserver(this@SpecialCategoryFragment))

        // Load data if not already loaded
        if (viewModel.categoryItems.value == null) {
            // The null check avoids a repeat request when the view is recreated while the view
            // model still holds items. The UI mode is read from the application object, so the
            // cast throws unless the application context is a QuaneRiaApp.
            viewModel.getCategoryItems(args.productCode, args.productCategory, (requireContext().applicationContext as QuaneRiaApp).uiMode)
        }
    }

    internal fun navigateToDetail(item: CategoryItem.Data.Item) {
        Timber.d(item.toString())
        val action = SpecialCategoryDirections.actionToItemResultFragment(
            productCode = args.productCode,
            productCategory = args.productCategory,
            unitCode = item.unit.id
        )
        // If the nav controller value is null, no navigation happens and nothing is reported.
        bottomNavigationManager.navControllerLiveData.value?.navigate(action)
    }
}
