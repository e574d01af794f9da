/*
 * Shows the items of one product category, loaded through CategoryViewModel, and navigates when an
 * item or the Covid19 entry is tapped. onViewModelReady attaches an observer to categoryItems and
 * starts a load only when no data is held yet. The two click lambdas are public properties that
 * read the fragment's navigation arguments and view model.
 */
package jp.quaneria.ui.norlador.category

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.MaterialToolbar
import app.progress.BaseViewModelFragment
import app.core.ui.norlador.category.CategoryFragmentArgs
import app.core.ui.norlador.category.CategoryObserver
import app.ui.category.CategoryFragmentDirections
import jp.quaneria.QuaneRiaApp
import timber.log.Timber
import jp.quaneria.R
import jp.quaneria.data.network.norlador.CategoryItem

class CategoryFragment : BaseViewModelFragment<CategoryViewModel>() {

    private val args: CategoryFragmentArgs by navArgs()

    override fun getViewModelClass() = CategoryViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_category

    override fun getStatusBarColorOverride(): Int? = R.color.background

    override fun getToolbar(): Toolbar? {
        return view?.findViewById<MaterialToolbar>(R.id.custom_toolbar)
    }

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: CategoryViewModel) {
        showNavBackButton()

        viewModel.categoryItems.observe(
            viewLifecycleOwner,
            CategoryObserver(this)
        )

        // Skipping the fetch when a value already exists keeps the retained data after the view is
        // recreated, instead of reloading it.
        if (viewModel.categoryItems.value == null) {
            viewModel.getCategoryItems(
                args.productCode,
                args.productCategory,
                (requireContext().applicationContext as QuaneRiaApp).uiMode
            )
        }
    }

    /**
     * Navigation does nothing while the nav controller LiveData is empty.
     */
    val onCategoryItemClick: (CategoryItem.Data.Item) -> Unit = { item: CategoryItem.Data.Item ->
        Timber.d(item.toString())
        val action = CategoryFragmentDirections.actionCategoryFragmentToItemResultFragment(
            args.productCode,
            args.productCategory,
            item.unit.id
        )
        bottomNavigationManager.navControllerLiveData.value?.navigate(action)
    }

    val onCovid19ItemClick: () -> Unit = {
        bottomNavigationManager.navControllerLiveData.value?.navigate(viewModel.deepLinkOfCovid19)
    }
}
