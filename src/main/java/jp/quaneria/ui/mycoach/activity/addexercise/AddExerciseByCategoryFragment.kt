/*
 * Lists the sports of one category and lets the user pick one to log for a date; both the category
 * and the date come from navigation arguments. bindViewModel attaches a FoodAdapter, observes
 * sportLiveData through AddExerciseByCategoryObserver and asks the view model for that category's
 * sports. Each adapter callback stores the picked sport and invalidates the options menu, so the
 * next item is shown only while a sport is selected. Tapping next builds an Activity from the
 * selection and navigates to the exercise info screen.
 */
package jp.quaneria.ui.mycoach.activity.addexercise

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.mycoach.addexercise.AddExerciseByCategoryFragmentArgs
import app.mycoach.addexercise.AddExerciseByCategoryFragmentDirections
import app.mycoach.addexercise.AddExerciseByCategoryObserver
import app.mycoach.addexercise.FoodAdapter
import app.progress.BaseViewModelFragment
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import jp.quaneria.data.network.mycoach.activity.Activity
import jp.quaneria.data.network.mycoach.activity.Sports
import java.util.UUID

class AddExerciseByCategoryFragment : BaseViewModelFragment<AddExerciseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_coach_add_exercise_category
    }

    override fun getViewModelClass(): Class<AddExerciseViewModel> {
        return AddExerciseViewModel::class.java
    }

    override fun getToolbar(): Toolbar {
        return requireView().findViewById<MaterialToolbar>(R.id.custom_toolbar)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: AddExerciseViewModel) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view_items)
        recyclerView.adapter = exerciseAdapter

        showNavBackButton()

        this.viewModel.sportLiveData.observe(
            viewLifecycleOwner,
            AddExerciseByCategoryObserver(this)
        )

        // Need to invalidate the options menu, so it shows up programmatically.
        activity?.invalidateOptionsMenu()
        // Only the category id is sent; the text query stays null.
        viewModel.searchSports(args.category.id)
    }

    private val args by navArgs<AddExerciseByCategoryFragmentArgs>()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_next, menu)
    }

    private var nextMenuItem: MenuItem? = null
    /**
     * Runs again after each invalidateOptionsMenu call, so the next item starts hidden and appears
     * only once hasSelection is true.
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
            // Each tap makes a fresh UUID, so two taps build two Activity values with different
            // ids. mets holds the result of calculateCalories, not the raw value: for a 70 kg user
            // and mets 8 it is 514.5.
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
                AddExerciseByCategoryFragmentDirections.addExerciseByCategoryToExerciseInfoAction(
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

    /**
     * FoodAdapter calls this with the tapped sport and whether a row is now selected. Invalidating
     * the menu makes onPrepareOptionsMenu read hasSelection again.
     */
    val exerciseAdapter = FoodAdapter { item, hasSelected ->
        selectedSports = item
        hasSelection = hasSelected
        activity?.invalidateOptionsMenu()
    }
}
