/*
 * Shows a day's nutrition dashboard: a list of eaten foods, a calorie bar chart and an activity
 * ring, all fed by NutritionViewModel. onViewModelReady finds each view, wires click handlers that
 * navigate elsewhere, and registers the DateObserver, EmptyStateObserver, NutritionListObserver
 * and PfcChartObserver objects. Those observers receive the fragment itself and call back into the
 * public setBarChartData, updateActivityRing and foodAdapter. The view model's selectedDate is the
 * shared state: the fragment fills it once from the navigation argument, and most navigation
 * handlers read it with !!, so they assume a date has already been loaded.
 */
package jp.quaneria.ui.mycoach.nutrition.dashboard

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton

import app.binding.ViewIds
import app.mycoach.nutrition.DateObserver
import app.mycoach.nutrition.EmptyStateObserver
import app.mycoach.nutrition.NutritionAdapter
import app.mycoach.nutrition.NutritionDashboardFragmentArgs
import app.mycoach.nutrition.NutritionDashboardFragmentDirections
import app.mycoach.nutrition.NutritionListObserver
import app.mycoach.nutrition.NutritionViewModel
import app.mycoach.nutrition.PfcChartObserver
import app.progress.BaseViewModelFragment
import app.health.setOnClickListenerWithDebounce

import jp.quaneria.R
import jp.quaneria.common.chart.BarChart
import jp.quaneria.common.widget.ActivityRing
import jp.quaneria.common.widget.DateView
import jp.quaneria.common.widget.RingType

class NutritionDashboardFragment : BaseViewModelFragment<NutritionViewModel>() {

    /**
     * Returns a color resource id rather than a resolved color, so the status bar uses the
     * background color.
     */
    override fun getStatusBarColorOverride(): Int? {
        return R.color.background
    }

    /**
     * Resolved lazily from the fragment's arguments on first access, which here happens only when
     * selectedDate is still empty.
     */
    private val navArgs: NutritionDashboardFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_my_coach_nutrition_dashboard

    override fun getViewModelClass(): Class<NutritionViewModel> = NutritionViewModel::class.java

    /**
     * Each item click opens the info screen for the clicked item on the currently selected date,
     * with false as the third argument; selectedDate must be non-null or the !! throws
     * NullPointerException.
     */
    val foodAdapter = NutritionAdapter {
        navigateWithDirections(
            NutritionDashboardFragmentDirections.actionToNutritionInfoFragment(
                this.viewModel.selectedDate.value!!,
                it,
                false
            )
        )
    }

    /**
     * The title text is set on every call, so the toolbar label is the nutrition title whenever
     * the base class asks for the toolbar.
     */
    override fun getToolbar(): Toolbar {
        val toolbar = requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
        val toolbarTitle = requireView().findViewById<TextView>(ViewIds.title_toolbar)
        toolbarTitle.text = getString(R.string.title_my_coach_nutrition)
        return toolbar
    }

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: NutritionViewModel) {
        bindViewModel()
        val recyclerViewFoods = requireView().findViewById<RecyclerView>(ViewIds.recycler_view_foods)
        recyclerViewFoods.adapter = foodAdapter

        val fabAddDiet = requireView().findViewById<FloatingActionButton>(ViewIds.fab_add_nutrition)
        // Opens the add-food screen for the selected date; the debounce wrapper keeps rapid taps
        // from queueing several navigations.
        fabAddDiet.setOnClickListenerWithDebounce {
            navigateWithDirections(NutritionDashboardFragmentDirections.actionToAddFoodFragment(this.viewModel.selectedDate.value!!))
        }

        val dateView = requireView().findViewById<DateView>(ViewIds.date_view)
        // Tapping the date opens the calendar with the "nutrition" key and the value the date view
        // supplies.
        dateView.setOnDateClickListener {
            navigateWithDirections(
                NutritionDashboardFragmentDirections.actionToCalendarFragment(
                    "nutrition",
                    it
                )
            )
        }

        val textMyCoachSubDashboardNoInfoDescription =
            requireView().findViewById<TextView>(ViewIds.text_my_coach_sub_dashboard_no_info_description)
        textMyCoachSubDashboardNoInfoDescription.setOnClickListenerWithDebounce {
            // The no-info description sends the user to coach settings.
            navigateToDestination(R.id.action_nutritionDashboardFragment_to_coach_settings)
        }
        val dateViewClick = requireView().findViewById<DateView>(ViewIds.date_view)
        // Previous/next navigation on the date view reloads nutrition for the new date; the
        // container argument is not used.
        dateViewClick.setonNavigationClickListener { dateTime, navigationClickContainer ->
            this.viewModel.loadNutrition(dateTime)
        }

        val textViewDietType = requireView().findViewById<TextView>(ViewIds.textView_diet_type)
        textViewDietType.setOnClickListenerWithDebounce {
            val userAttributes = preferenceHelper.getUserAttributes()
            // The constitution item depends on the user's gender
            when (userAttributes?.personalInformation?.gender) {
                "male" -> {
                    navigateToConstitution(947)
                }

                "female" -> {
                    navigateToConstitution(948)
                }

                else -> {
                    // Missing attributes, a missing gender, or any value other than "male" or
                    // "female" throws IllegalArgumentException from inside the click handler.
                    throw IllegalArgumentException("gender not found")
                }
            }
        }

        val textViewMuscleType = requireView().findViewById<TextView>(ViewIds.textView_muscle_type)
        textViewMuscleType.setOnClickListenerWithDebounce {
           // Unlike the diet type, the muscle type passes one fixed screen number whatever the
           // gender.
           navigateToConstitution(550)
        }

        val textViewWeightType = requireView().findViewById<TextView>(ViewIds.textView_weight_type)
        textViewWeightType.setOnClickListenerWithDebounce {
            // Both weight labels lead to the same weight screen for the selected date.
            navigateToDailyLog()
        }

        val textViewWeightAsia = requireView().findViewById<TextView>(ViewIds.textView_weight_asia)
        textViewWeightAsia.setOnClickListenerWithDebounce {
            navigateToDailyLog()
        }

        this.viewModel.apply {
            // All four observers are bound to viewLifecycleOwner, so they stop receiving updates
            // when the view is destroyed, and a recreated view registers fresh ones.
            selectedDate.observe(viewLifecycleOwner, DateObserver<Any>(this@NutritionDashboardFragment))
            nutritionList.observe(viewLifecycleOwner, EmptyStateObserver<Any>(this@NutritionDashboardFragment))
            dailyCalories.observe(viewLifecycleOwner, NutritionListObserver<Any>(this@NutritionDashboardFragment))
            pfcData.observe(viewLifecycleOwner, PfcChartObserver(this@NutritionDashboardFragment))
        }

        val userAttributes = preferenceHelper.getUserAttributes()
        userAttributes?.let {
            // When hasGE20 is true, the weight-only card is hidden; otherwise the combined diet,
            // muscle and weight layout is hidden. With null attributes both stay visible.
            if (userAttributes.hasGE20()) {
                val cardViewWeight = requireView().findViewById<MaterialCardView>(ViewIds.layout_weight_only)
                cardViewWeight.visibility = View.GONE
            } else {
                val llDietMuscWeight = requireView().findViewById<LinearLayout>(ViewIds.layout_diet_muscle_weight)
                llDietMuscWeight.visibility = View.GONE
            }
        }


        // Passing null as the theme loads the drawable without theme attributes applied.
        val resourceNutritionIcon = resources.getDrawable(R.drawable.icon_nutrition, null)
        val image_my_coach_sub_dashboard_top = requireView().findViewById<ImageView>(ViewIds.image_my_coach_sub_dashboard_top)
        image_my_coach_sub_dashboard_top.setImageDrawable(resourceNutritionIcon)

        val profileAttributes = preferenceHelper.getUserAttributes()
        // A stored profile shows the ring and hides the no-info block; without one, the ring is
        // hidden and both no-info views are shown.
        if (profileAttributes != null && profileAttributes.hasUserProfile()) {
            val relative_my_coach_sub_dashboard_no_info =
                requireView().findViewById<RelativeLayout>(ViewIds.relative_my_coach_sub_dashboard_no_info)
            relative_my_coach_sub_dashboard_no_info.visibility = View.GONE
            val ring_my_coach_sub_dashboard_top = requireView().findViewById<ActivityRing>(ViewIds.ring_my_coach_sub_dashboard_top)
            ring_my_coach_sub_dashboard_top.visibility = View.VISIBLE
        } else {
            val relative_my_coach_sub_dashboard_no_info =
                requireView().findViewById<RelativeLayout>(ViewIds.relative_my_coach_sub_dashboard_no_info)
            relative_my_coach_sub_dashboard_no_info.visibility = View.VISIBLE
            val ring_my_coach_sub_dashboard_top = requireView().findViewById<ActivityRing>(ViewIds.ring_my_coach_sub_dashboard_top)
            ring_my_coach_sub_dashboard_top.visibility = View.GONE
            val text_daily_nutrition_no_info = requireView().findViewById<TextView>(ViewIds.text_daily_nutrition_no_info)
            text_daily_nutrition_no_info.visibility = View.VISIBLE
        }

        val topDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_alert_no_data_green)

        // If the drawable cannot be loaded, the title is left without a top icon.
        topDrawable?.also {
            val textMyCoachSubDashboardNoInfoTitle =
                requireView().findViewById<TextView>(ViewIds.text_my_coach_sub_dashboard_no_info_title)
            textMyCoachSubDashboardNoInfoTitle.setCompoundDrawablesWithIntrinsicBounds(null, it, null, null)
        }


        val textTitleBarChart = requireView().findViewById<TextView>(ViewIds.text_title_bar_chart)
        textTitleBarChart.text = getString(R.string.total_of_calories_eaten)

        // First display: load the date passed in the navigation arguments
        if (viewModel.selectedDate.value == null) {
            // The date is loaded from the navigation argument only while selectedDate is empty, so
            // a recreated view keeps the date the user last moved to.
            viewModel.loadNutrition(navArgs.date)
        }
    }

    /**
     * Opens the item result screen with fixed "PREMIUM|GE2.0" and "constitution_body" arguments;
     * only the screen number varies between callers.
     */
    private fun navigateToConstitution(nameScreen: Int) {
        navigateWithDirections(
            NutritionDashboardFragmentDirections.actionToItemResultFragment(
                "PREMIUM|GE2.0",
                "constitution_body",
                nameScreen,
                false
            )

        )
    }


    /**
     * Called from an observer; a null list is ignored, so the chart keeps whatever data it last
     * showed.
     */
    fun setBarChartData(barChartDataList: List<Double>?) {
        barChartDataList?.also { it ->
            val barChart = requireView().findViewById<BarChart>(ViewIds.bar_chart)
            barChart.setData(it)
        }
    }


    /**
     * Draws the nutrition ring from the PFC total calories and the given comment value, reusing
     * the same ring view that the profile check shows or hides.
     */
    fun updateActivityRing(pfc: NutritionViewModel.Pfc, commentValue: Double) {
        val activityRing = requireView().findViewById<ActivityRing>(ViewIds.ring_my_coach_sub_dashboard_top)
        activityRing.updateRing(pfc.totalCalories, commentValue, RingType.NUTRITION)

    }

    private fun navigateToDailyLog() {
        // Same precondition as the other handlers: selectedDate must already hold a value.
        val dailyDate = this.viewModel.selectedDate.value!!
        navigateWithDirections(NutritionDashboardFragmentDirections.actionToWeightFragment(dailyDate))
    }

}
