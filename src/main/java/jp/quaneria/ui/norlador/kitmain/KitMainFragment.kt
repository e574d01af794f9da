/*
 * Hosts a tabbed kit screen backed by a NorlaDorViewModel scoped to this fragment. On bind, it
 * requests product details for the navArgs product code only while any of three category lists is
 * unset, then observes the unclassified categories through KitMainCategoryObserver. setupTabs
 * fills the ViewPager2 with a KitMainPagerAdapter built from the same product code and links the
 * pager to the TabLayout, with tabs configured by KitMainTabConfigurator.
 */
package jp.quaneria.ui.norlador.kitmain

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.binding.ViewIds
import app.progress.BaseViewModel
import app.progress.BaseViewModelFragment
import app.kit.main.nav.KitMainCategoryObserver
import app.kit.main.nav.KitMainFragmentArgs
import app.kit.main.nav.KitMainPagerAdapter
import app.kit.main.nav.KitMainTabConfigurator
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayoutMediator
import jp.quaneria.R
import jp.quaneria.ui.norlador.NorlaDorViewModel
import jp.quaneria.QuaneRiaApp

class KitMainFragment : BaseViewModelFragment<NorlaDorViewModel>() {

    private val navArgs by navArgs<KitMainFragmentArgs>()

    override fun getStatusBarColorOverride(): Int? {
        return R.color.background
    }

    override fun getViewModelClass(): Class<NorlaDorViewModel> { return NorlaDorViewModel::class.java }
    override fun getLayoutId(): Int { return R.layout.fragment_kit_main }
    /**
     * Sets the toolbar title as a side effect on every call, so it needs the view to exist
     * already.
     */
    override fun getToolbar(): Toolbar? {
        requireView().findViewById<TextView>(ViewIds.title_toolbar).text = resources.getText(R.string.genesis_20)
        return requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the view model is not shared with other fragments of the
        // activity.
        val vmProvider = ViewModelProvider(this, viewModelFactory)
        val vModel = vmProvider.get(getViewModelClass())
        viewModel = vModel
        super.onActivityCreated(savedInstanceState)
    }

    companion object {
        fun setupTabs(kitMainFragment: KitMainFragment, additionalItemsCategory: String) {
            // The pager adapter is set before attach because TabLayoutMediator.attach throws when
            // the ViewPager2 has no adapter.
            kitMainFragment.requireView().findViewById<ViewPager2>(ViewIds.viewpager_kits_main).adapter =
                KitMainPagerAdapter(kitMainFragment.navArgs.productCode, kitMainFragment, additionalItemsCategory)
            TabLayoutMediator(
                kitMainFragment.requireView().findViewById(ViewIds.tabs_kits_main),
                kitMainFragment.requireView().findViewById(ViewIds.viewpager_kits_main),
                KitMainTabConfigurator(kitMainFragment)
            ).attach()
        }
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: NorlaDorViewModel) {
        with(viewModel as NorlaDorViewModel) {
            showNavBackButton()
            // Skips getProductDetails when all three lists already hold values, for example when
            // the view is recreated while the view model has kept them.
            if (diseaseCategories.value == null
                || viewModel.constitutionCategories.value == null
                || viewModel.unclassifiedCategories.value == null
            ) {
                getProductDetails(navArgs.productCode, (requireContext().applicationContext as QuaneRiaApp).uiMode)
            }
        }

            // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed.
            viewModel.unclassifiedCategories.observe(viewLifecycleOwner, KitMainCategoryObserver(this))

    }
}
