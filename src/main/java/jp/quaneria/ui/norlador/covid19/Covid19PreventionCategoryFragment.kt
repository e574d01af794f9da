/*
 * Shows the prevention categories passed in through navigation arguments as a list, and turns taps
 * on its entries into navigation. The adapter gets the argument data plus two callbacks, each
 * given a category id. One opens a product deep link and the other opens the references screen.
 * Navigation runs through the bottom navigation manager's current controller, so a tap does
 * nothing while that LiveData holds no controller.
 */
package jp.quaneria.ui.norlador.covid19

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import app.health.QuaneRiaUri
import app.progress.BaseViewModelFragment
import app.ui.covid.prevention.args.Covid19PreventionCategoryAdapter
import app.ui.covid.prevention.args.Covid19PreventionCategoryFragmentArgs
import app.ui.covid.prevention.args.Covid19PreventionCategoryFragmentDirections
import app.ui.covid.prevention.args.Covid19PurchaseEmptyViewModel
import jp.quaneria.R
import kotlinx.android.synthetic.main.fragment_covid_19_prevention_category.*

class Covid19PreventionCategoryFragment : BaseViewModelFragment<Covid19PurchaseEmptyViewModel>() {
  // Resolved lazily from the fragment's arguments, so `data` is only read once `bindViewModel`
  // builds the adapter.
  private val navArgs by navArgs<Covid19PreventionCategoryFragmentArgs>()

  override fun getToolbar(): Toolbar =
    custom_toolbar

  override fun getLayoutId(): Int =
    R.layout.fragment_covid_19_prevention_category

  override fun getViewModelClass(): Class<Covid19PurchaseEmptyViewModel> =
    Covid19PurchaseEmptyViewModel::class.java

  override fun bindViewModel(savedInstanceState: Bundle?, vm: Covid19PurchaseEmptyViewModel) {
    showNavBackButton()

    // The deep link passes the product code as lowercase "ge2.0", while the references action gets
    // "GE2.0"; both get the tapped category id.
    recycler_covid_19_prevention_category.adapter = Covid19PreventionCategoryAdapter(navArgs.data, { categoryId ->
      bottomNavigationManager.navControllerLiveData.value?.navigate(QuaneRiaUri.ProductLink("ge2.0", categoryId, null).toUri())
    }, { categoryId ->
      val action = Covid19PreventionCategoryFragmentDirections.actionCovid19PreventionCategoryFragmentToReferencesFragment(
          unitId = categoryId,
          productCode = "GE2.0")
      bottomNavigationManager.navControllerLiveData.value?.navigate(action)
    })
  }
}
