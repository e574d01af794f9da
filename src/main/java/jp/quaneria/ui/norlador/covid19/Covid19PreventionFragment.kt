/*
 * Builds the main prevention screen: it merges up to three item arrays from the navigation
 * arguments into one sectioned list and hands it to an adapter along with five navigation
 * callbacks. The argument order decides section order: hereditary conditions always come first,
 * then diets (only when a BMI unit is present), then sports and fitness (only when present). Diet
 * and sports taps also register three shared-element transitions on the tapped row, naming each by
 * the item's unit id. An info menu item opens the about screen.
 */
package jp.quaneria.ui.norlador.covid19

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.navArgs
import app.health.QuaneRiaUri
import app.progress.BaseViewModelFragment
import app.ui.covid.prevention.args.Covid19PreventionAdapter
import app.ui.covid.prevention.args.Covid19PreventionFragmentArgs
import app.ui.covid.prevention.args.Covid19PreventionFragmentDirections
import jp.quaneria.R
import jp.quaneria.data.network.norlador.CategoryItem
import kotlinx.android.synthetic.main.fragment_covid_19_prevention.*

class Covid19PreventionFragment : BaseViewModelFragment<Covid19PurchaseViewModel>() {
  // Read lazily when `bindViewModel` runs, after the fragment has its arguments.
  private val navArgs by navArgs<Covid19PreventionFragmentArgs>()

  // Sets the toolbar title as a side effect each time the base class asks for the toolbar.
  override fun getToolbar(): Toolbar {
      title_toolbar.text = getString(R.string.covid_19_prevention_label)
      return custom_toolbar
    }

  override fun getLayoutId(): Int =
    R.layout.fragment_covid_19_prevention

  override fun getViewModelClass(): Class<Covid19PurchaseViewModel> =
    Covid19PurchaseViewModel::class.java

  override fun bindViewModel(savedInstanceState: Bundle?, vm: Covid19PurchaseViewModel) {
    showNavBackButton()

    // Each array becomes one section of the adapter, so the order of adds here is the order shown.
    val categories = mutableListOf<Array<CategoryItem.Data.Item>>()
    categories.add(navArgs.hereditaryConditions)
    // Units 947 and 948 are moved to the end of the diet list; the list is only shown when one of them is present.
    navArgs.bmiDiets?.let { bmiDiets ->
      val bmiItem = bmiDiets.firstOrNull { it.unit.id == 947 || it.unit.id == 948 }
      // Example: diets with unit ids [947, 12, 30] give bmiItem 947 and a list [12, 30, 947]. If
      // both 947 and 948 are present, only the first one found is appended again and the other is
      // left out.
      val listBmiDiets = bmiDiets
          .filter { it.unit.id != 947 }
          .filter { it.unit.id != 948 }
          .toMutableList()
      // With no 947 or 948 entry, bmiItem is null and the whole diet section is skipped, even if
      // other diets exist.
      bmiItem?.let {
        listBmiDiets += bmiItem
        categories += listBmiDiets.toTypedArray()
      }
    }
    // A null sports array adds no section.
    navArgs.sportsAndFitness?.let { categories += it }

    // onSeeMore passes only the hereditary conditions array to the category screen. The diet and
    // sports callbacks pair three views in the tapped row with names such as
    // "transition_container_<unit id>", so the destination views need the same names for the
    // transition to match.
    recycler_covid_19_prevention.adapter = Covid19PreventionAdapter(
        data = categories,
        onReadMore = { categoryId ->
          bottomNavigationManager.navControllerLiveData.value?.navigate(QuaneRiaUri.ProductLink("ge2.0", categoryId, null).toUri())
        }, onReferences = { categoryId ->
      val action = Covid19PreventionFragmentDirections.actionCovid19PreventionFragmentToReferencesFragment(
          unitId = categoryId, productCode = "GE2.0")
      bottomNavigationManager.navControllerLiveData.value?.navigate(action)
    }, onSeeMore = {
      val action = Covid19PreventionFragmentDirections.actionCovid19PreventionFragmentToCovid19PreventionCategoryFragment(navArgs.hereditaryConditions)
      bottomNavigationManager.navControllerLiveData.value?.navigate(action)
    }, onReadMoreOfDiet = { item, itemView, type ->
      val unitId = item.unit.id
      val markupLevelName = item.markupLevelName
      val textMarkupLevelName = itemView.findViewById<TextView>(R.id.text_covid_19_prevention_footer_markup_level_name)
      val transitionNameMarkupLevelName = "transition_markup_level_name_${item.unit.id}"
      val textDescriptionOfType = itemView.findViewById<TextView>(R.id.text_covid_19_prevention_footer_description_of_type)
      val transitionNameDescriptionOfType = "transition_description_${item.unit.id}"
      val layoutContainer = itemView.findViewById<RelativeLayout>(R.id.relative_covid_19_prevention_footer_container)
      val transitionNameContainer = "transition_container_${item.unit.id}"
      val extras = FragmentNavigatorExtras(
          textMarkupLevelName to transitionNameMarkupLevelName,
          textDescriptionOfType to transitionNameDescriptionOfType,
          layoutContainer to transitionNameContainer
      )
      bottomNavigationManager.navControllerLiveData.value?.navigate(R.id.action_covid19PreventionFragment_to_covid19DietFragment, Bundle().apply {
        // For diets the level type is the `type` value that the adapter hands to the callback.
        putInt("levelType", type)
        putInt("unitId", unitId)
        // The keys are plain strings, so they must match the argument names that the diet
        // destination reads.
        putString("markupLevelName", markupLevelName)
      }, null, extras)
    }, onReadMoreOfSports = { item, itemView, type ->
      val levelType = item.levelType ?: 0
      val unitId = item.unit.id
      val markupLevelName = item.markupLevelName
      val textMarkupLevelName = itemView.findViewById<TextView>(R.id.text_covid_19_prevention_footer_markup_level_name)
      val transitionNameMarkupLevelName = "transition_markup_level_name_${item.unit.id}"
      val textDescriptionOfType = itemView.findViewById<TextView>(R.id.text_covid_19_prevention_footer_description_of_type)
      val transitionNameDescriptionOfType = "transition_description_${item.unit.id}"
      val layoutContainer = itemView.findViewById<RelativeLayout>(R.id.relative_covid_19_prevention_footer_container)
      val transitionNameContainer = "transition_container_${item.unit.id}"
      val extras = FragmentNavigatorExtras(
          textMarkupLevelName to transitionNameMarkupLevelName,
          textDescriptionOfType to transitionNameDescriptionOfType,
          layoutContainer to transitionNameContainer
      )
      bottomNavigationManager.navControllerLiveData.value?.navigate(R.id.action_covid19PreventionFragment_to_covid19SportsFragment, Bundle().apply {
        // For sports the level type comes from the item itself, with null becoming 0, and the
        // adapter's `type` argument is not used.
        putInt("levelType", levelType)
        putInt("unitId", unitId)
        // As with diets, these string keys have to match the argument names that the sports
        // destination reads.
        putString("markupLevelName", markupLevelName)
      }, null, extras)
    })
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    // Adds the info item that `onOptionsItemSelected` checks for.
    inflater.inflate(R.menu.menu_info, menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Returning true marks the tap as handled, while false leaves other items to other handlers.
    return when (item.itemId) {
      R.id.menu_info -> {
        // This action carries no arguments, only the destination action id.
        val action = ActionOnlyNavDirections(R.id.action_covid19PreventionFragment_to_covid19AboutFragment)
        bottomNavigationManager.navControllerLiveData.value?.navigate(action)
        true
      }
      else -> false
    }
  }
}
