/*
 * A screen where the user searches for a food, picks one result and moves on to a nutrition-info
 * screen carrying a new record. Each search-bar change clears the current pick, then either
 * empties the list or asks the view model to search; the view model's meals are observed with an
 * AddFoodItemsObserver that receives this fragment. The adapter callback writes selectedMeal and
 * mealSelected, and each change calls invalidateOptionsMenu, so onPrepareOptionsMenu shows "next"
 * only while a meal is picked. Tapping "next" builds a Nutrition for the date taken from the
 * navigation arguments.
 */
package jp.quaneria.ui.mycoach.nutrition.addfood

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import app.meal.ui.MealAdapter
import app.addfood.AddFoodDirections
import app.addfood.AddFoodFragmentArgs
import app.addfood.AddFoodItemsObserver
import app.addfood.AddFoodViewModel
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import jp.quaneria.common.widget.SearchBar
import jp.quaneria.data.network.meal.Meal
import jp.quaneria.data.network.mycoach.Nutrition
import java.util.UUID

class AddFoodFragment : BaseViewModelFragment<AddFoodViewModel>() {
    // Remembers the chosen meal and refreshes the "next" menu item
    val mealAdapter = MealAdapter { meal, selected ->
        this@AddFoodFragment.selectedMeal = meal
        this@AddFoodFragment.mealSelected = selected
        // This makes onPrepareOptionsMenu run again, and it reads mealSelected, so the flag has to
        // be set before this call.
        activity?.invalidateOptionsMenu()
    }
    private val navArgs: AddFoodFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_coach_add_food
    }

    override fun getViewModelClass(): Class<AddFoodViewModel> {
        return AddFoodViewModel::class.java
    }

    override fun getToolbar(): Toolbar? {
        return view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun bindViewModel(
        savedState: Bundle?,
        viewModel: AddFoodViewModel
    ) {
        showNavBackButton(null, R.drawable.ic_outline_close_24)

        val searchBar: SearchBar = requireView().findViewById(ViewIds.search_bar)
        searchBar.setOnTextChangeListener { text ->
            mealAdapter.selectedPosition = -1
            mealSelected = false
            selectedMeal = null
            // An empty query clears the list locally and restores the helper text instead of
            // searching.
            if (text.isEmpty()) {
                mealAdapter.submitList(emptyList())
                mealSelected = false
                requireView().findViewById<TextView>(ViewIds.textView_helper).text =
                    getString(R.string.placeholder_add_food_line1)
            } else {
                viewModel.search(text)
            }
            // This rebuilds the menu so "next" is hidden now that the pick has been cleared.
            activity?.invalidateOptionsMenu()
        }

        viewModel.meals.observe(
            viewLifecycleOwner,
            AddFoodItemsObserver(this)
        )
        val mealRecyclerView: RecyclerView = requireView()
            .findViewById(ViewIds.recycler_view_items)
        mealRecyclerView.adapter = mealAdapter
    }

    private var selectedMeal: Meal? = null
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With no meal picked, every menu item returns false here and is left unhandled.
        val meal = selectedMeal ?: return false
        when (item.itemId) {
            R.id.menu_next -> {
                val date = navArgs.date
                // Each tap makes a fresh random recordId, so two taps give two distinct records,
                // both dated with navArgs.date.
                val nutrition = Nutrition(
                    deviceId = preferenceHelper.getDeviceId(),
                    food = meal,
                    recordId = UUID.randomUUID().toString(),
                    eatenAt = date
                )
                val action = AddFoodDirections
                    .toNutritionInfoAction(date, nutrition = nutrition, isAdd = true)
                navigateWithDirections(action)
            }
        }
        return false
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.menu_next, menu)
    }

    private var nextMenuItem: MenuItem? = null
    override fun onPrepareOptionsMenu(menu: Menu) {
        nextMenuItem = menu.findItem(R.id.menu_next)
        // The item's visibility follows mealSelected.
        nextMenuItem?.isVisible = mealSelected
    }

    /**
     * This starts false, so "next" stays hidden until the adapter reports a selection.
     */
    private var mealSelected: Boolean = false
}
