/*
 * Entry screen for adding an exercise on the date given in the navigation arguments, with a
 * category list and a free-text sport search. bindViewModel wires both lists, the search bar and a
 * focus listener. It then observes exerciseCategories and sportLiveData through
 * AddExerciseObserver, registered with 0 and 1 respectively. A text change either clears the
 * results or runs searchSports with the query, while a category tap opens the by-category screen.
 * The search listener and the FoodAdapter callback both update hasSelection and invalidate the
 * menu, which decides whether next appears; next then builds an Activity and opens exercise info.
 */
package jp.quaneria.ui.mycoach.activity.addexercise

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.mycoach.addexercise.AddExerciseFocusListener
import app.mycoach.addexercise.AddExerciseFragmentArgs
import app.mycoach.addexercise.AddExerciseFragmentDirections
import app.mycoach.addexercise.ExerciseCategoryAdapter
import app.mycoach.addexercise.FoodAdapter
import app.progress.BaseViewModelFragment
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import jp.quaneria.common.widget.SearchBar
import jp.quaneria.data.network.mycoach.activity.Activity
import jp.quaneria.data.network.mycoach.activity.Sports
import unnamed.AddExerciseObserver
import java.util.UUID

class AddExerciseFragment : BaseViewModelFragment<AddExerciseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_coach_add_exercise
    }

    override fun getViewModelClass(): Class<AddExerciseViewModel> {
        return AddExerciseViewModel::class.java
    }

    override fun getToolbar(): Toolbar {
        return requireView().findViewById<MaterialToolbar>(R.id.custom_toolbar)
    }


    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: AddExerciseViewModel) {
        showNavBackButton(null, R.drawable.ic_outline_close_24)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view_items)
        recyclerView.adapter = exerciseAdapter

        val recyclerViewCategories =
            requireView().findViewById<RecyclerView>(R.id.recycler_view_categories)
        recyclerViewCategories.adapter = exerciseCategoryAdapter

        val searchBar =
            requireView().findViewById<SearchBar>(R.id.add_exercise_search_bar).apply {
                // Every text change clears the highlighted row and hides next, because the listed
                // sports are about to change.
                setOnTextChangeListener {
                    exerciseAdapter.selectedPosition = RecyclerView.NO_POSITION
                    // An empty query clears the list locally without a request and restores the
                    // first placeholder line of the helper text.
                    if (it.isEmpty()) {
                        exerciseAdapter.submitList(listOf())
                        hasSelection = false
                        requireView().findViewById<TextView>(R.id.textView_helper_add_exercise)
                            .text = getString(R.string.placeholder_add_exercise_line1)
                    } else {
                        hasSelection = false
                        // The qualified receiver reaches the fragment's viewModel from inside the
                        // SearchBar apply block. Only the query is passed, so categoryId stays
                        // null.
                        this@AddExerciseFragment.viewModel.searchSports(query = it)
                    }
                    activity?.invalidateOptionsMenu()
                }
            }
        // The focus listener goes on the EditText inside the SearchBar, which is looked up by id
        // within that view.
        searchBar.findViewById<EditText>(R.id.editText_search)
            .setOnFocusChangeListener(AddExerciseFocusListener(this))

        // exerciseCategories is built with the liveData builder, so observing it here is what
        // starts the category request.
        this.viewModel.exerciseCategories.observe(
            viewLifecycleOwner, AddExerciseObserver(0, this)
        )
        this.viewModel.sportLiveData.observe(
            viewLifecycleOwner, AddExerciseObserver(1, this)
        )
    }

    val exerciseAdapter = FoodAdapter { item, hasSelected ->
        selectedSports = item
        hasSelection = hasSelected
        activity?.invalidateOptionsMenu()
    }

    /**
     * A category tap passes the same date forward, so the Activity built on the next screen is for
     * the same day.
     */
    val exerciseCategoryAdapter = ExerciseCategoryAdapter(::onCategoryItemClick)

    private fun onCategoryItemClick(category: Sports.Category) {
        navigateWithDirections(
            AddExerciseFragmentDirections.addExerciseToAddExerciseByCategoryAction(
                args.date,
                category
            )
        )
    }

    private val args by navArgs<AddExerciseFragmentArgs>()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_next, menu)
    }

    private var nextMenuItem: MenuItem? = null
    /**
     * Runs again after each invalidateOptionsMenu call; next stays hidden until hasSelection is
     * true.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        nextMenuItem = menu.findItem(R.id.menu_next)?.apply {
            isVisible = hasSelection
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // On next button click.
        if (item.itemId == R.id.menu_next) {
            val date = preferenceHelper.fcmToken
            // A new UUID on every tap. mets receives calculateCalories applied to the chosen
            // sport's mets.
            val uuid = UUID.randomUUID().toString()
            val activity =
                selectedSports?.let {
                    Activity(
                        mets = viewModel.calculateCalories(it.mets),
                        fcm = date,
                        date = args.date,
                        uuid = uuid,
                        sports = selectedSports!!
                    )
                }
            navigateWithDirections(
                AddExerciseFragmentDirections.addExerciseToExerciseInfoAction(
                    args.date,
                    activity!!,
                    true
                )
            )
            return false
        }
        return false
    }

    private var selectedSports: Sports? = null
    private var hasSelection = false
}
