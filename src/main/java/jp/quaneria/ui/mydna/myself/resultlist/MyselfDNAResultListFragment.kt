/*
 * Lists the user's genetic test results and lets the user narrow them by category. The view
 * model's geneticResults is observed through MyselfDnaResultObserver, which is handed this
 * fragment. The companion functions updateCategoryHeader and openResultDetail are called back from
 * outside, for example by SetUpAdapterObserver. The filter menu item opens
 * CategoriesFilterDialogFragment with the current categories and selected id. As that dialog's
 * listener, the fragment writes the chosen category into selectedCategory.
 */
package jp.quaneria.ui.mydna.myself.resultlist

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import app.analysis.adapters.CategoriesToGeneticTestingResultDirections
import app.analysis.adapters.MyselfDnaResultObserver
import timber.log.Timber
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import jp.quaneria.data.network.norlador.GeneticResult

class MyselfDNAResultListFragment : BaseViewModelFragment<MyselfDNAResultListViewModel>(),
    CategoriesFilterDialogFragment.OnCategorySelectedListener {
    override fun getViewModelClass() = MyselfDNAResultListViewModel::class.java

    /**
     * Setting the title text is a side effect of each call, done before the toolbar is returned.
     */
    override fun getToolbar(): Toolbar {
        requireView().findViewById<TextView>(ViewIds.title_toolbar).apply {
            text = this@MyselfDNAResultListFragment.getString(R.string.genetic_testing_result)
        }
        return requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun getStatusBarColorOverride() = R.color.background

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: MyselfDNAResultListViewModel) {
        showNavBackButton()
        viewModel.geneticResults.observe(viewLifecycleOwner, MyselfDnaResultObserver(this))
    }

    override fun getLayoutId() = R.layout.fragment_category

    override fun onCategorySelected(category: GeneticResult.Data.Category) {
        // Observers of selectedCategory react to this value.
        viewModel.selectedCategory.value = category
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_myself_dna_result_list, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.menu_categories_filter -> {
            val categories = viewModel.geneticResults.value?.category
            // Null while nothing is selected; the dialog then reads its -1 default and marks the
            // all-categories entry.
            val selectedCategoryId = viewModel.selectedCategory.value?.id

            val args = bundleOf(
                "categories" to categories,
                "selected_id" to selectedCategoryId
            )
            // An instance already registered under the tag is reused, so repeated taps refresh its
            // arguments and listener. The check below keeps a second copy from being shown.
            val dialogInstance =
                parentFragmentManager.findFragmentByTag(CategoriesFilterDialogFragment.TAG) as? CategoriesFilterDialogFragment
                    ?: CategoriesFilterDialogFragment()
            dialogInstance.arguments = args
            dialogInstance.listener = this
            if (!dialogInstance.isAdded) {
                dialogInstance.show(parentFragmentManager, CategoriesFilterDialogFragment.TAG)
            }
            // true marks the item as handled, while any other item returns false so the default
            // handling continues.
            true
        }
        else ->
            false
    }

    companion object {
        fun openResultDetail(fragment: MyselfDNAResultListFragment, item: GeneticResult.Data.ResultItem) {
            Timber.d(item.toString())

            val directions = CategoriesToGeneticTestingResultDirections(
                item.id, fragment.viewModel.selectedCategory.value?.name
            )
            // If the navigation controller LiveData holds no value yet, the safe call skips
            // navigation.
            fragment.bottomNavigationManager.navControllerLiveData.value?.navigate(directions)
        }

        fun updateCategoryHeader(fragment: MyselfDNAResultListFragment, name: String) {
            // The header is made visible on every call, and an empty name shows the all-categories
            // label instead.
            fragment.requireView().findViewById<TextView>(ViewIds.text_category_header).visibility =
                android.view.View.VISIBLE
            fragment.requireView().findViewById<TextView>(ViewIds.text_category_header).text =
                if (name.isNotEmpty()) {
                    name
                } else {
                    fragment.getString(R.string.filter_all_categories)
                }

            Glide.with(fragment.requireContext())
                .load(R.drawable.ic_genetic_personality_result)
                .into(fragment.requireView().findViewById<ImageView>(ViewIds.image_category_icon))

            // Requests a rebuild of the options menu after the header has been updated.
            fragment.activity?.invalidateOptionsMenu()
        }
    }
}
