/*
 * Shows kits as tabbed pages backed by a NorlaDorViewModel that is shared across the activity.
 * onActivityCreated fetches that view model before the base class runs. bindViewModel then links a
 * ViewPager2 to a TabLayout and starts a purchase-history check whose results PurchaseValidator
 * handles. It also observes validationResult and loads product data only if none is present yet.
 */
package jp.quaneria.ui.norlador.kitlist

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import app.norlador.GooglePlayErrorConsumer
import app.norlador.PurchaseValidator
import app.norlador.kitlist.KitPagerAdapter
import app.norlador.kitlist.KitTabConfigurator
import app.norlador.kitlist.ReadyStateObserver
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.quaneria.R
import jp.quaneria.ui.norlador.NorlaDorViewModel
import timber.log.Timber

class KitListFragment : BaseViewModelFragment<NorlaDorViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_kits

    override fun getViewModelClass(): Class<NorlaDorViewModel> {
        return NorlaDorViewModel::class.java
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: NorlaDorViewModel) {
        // The pager adapter takes this fragment, so its pages are children of this fragment.
        val pagerAdapter = KitPagerAdapter(this)
        val pager = requireView().findViewById<ViewPager2>(ViewIds.viewpager_kits)
        pager.adapter = pagerAdapter

        // Links the tab bar to the pager.
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(ViewIds.tabs_kits),
            requireView().findViewById<ViewPager2>(ViewIds.viewpager_kits),
            KitTabConfigurator(this)
        ).attach()

        Timber.d("--- Starting retry validate purchase ---")
        // The subscription is added to the view model's disposables, so it is tied to that
        // collection rather than to this fragment's view.
        viewModel.disposables.add(
            viewModel.billingRepository.getPurchaseHistory().subscribe(
                PurchaseValidator(viewModel, false),
                GooglePlayErrorConsumer.INSTANCE
            )
        )
        // viewLifecycleOwner removes this observer when the fragment's view is destroyed, so a
        // recreated view does not collect duplicate observers.
        viewModel.validationResult
            .observe(viewLifecycleOwner, ReadyStateObserver(viewModel))

        // Loads the kits when none are loaded yet
        if (viewModel.featuredProducts.value == null || viewModel.featuredProducts.value?.isEmpty() == true) {
            // For example, if the fragment's view is recreated while featuredProducts already
            // holds a non-empty list, this fetch is skipped and the cached list is reused.
            viewModel.getPurchaseListData()
        }
    }

    /**
     * The view model is set before super.onActivityCreated, so it is already in place when the
     * base implementation runs.
     * It is the activity's, the one the two kit tabs read.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Scoping to requireActivity() means every fragment in the same activity that asks this
        // provider receives the same instance.
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(NorlaDorViewModel::class.java)
        this.viewModel = viewModel
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Returns a color resource id rather than a resolved color value.
     */
    override fun getStatusBarColorOverride(): Int? {
        return R.color.background
    }

}
