/*
 * Drives the coach dashboard screen: bindViewModel wires navigation clicks, the tab listener and a
 * DashboardObserver on the view model's dashboardLiveData, then loads the first tab or shows the
 * empty state. loadTabData either zips exercise, nutrition, sleep and step requests into one
 * DashboardCombiner result or rebuilds MyCoachDashboardModel from the view model's cached calendar
 * maps. Either way the model reaches the screen only through dashboardLiveData. updateRings draws
 * the three progress rings, and the sleep ring also takes selectedTab. bindViewModel must set
 * currentDate before any load, because every date range is derived from it.
 */
package jp.quaneria.ui.mycoach.dashboard

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ActionOnlyNavDirections
import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import app.mycoach.dashboard.ActionMycoachToActivityDashboardFragment
import app.mycoach.dashboard.ActionMycoachToNutritionDashboardFragment
import app.mycoach.dashboard.ActionMycoachToSleep
import app.mycoach.dashboard.DashboardCombiner
import app.mycoach.dashboard.DashboardDataConsumer
import app.mycoach.dashboard.DashboardObserver
import app.mycoach.dashboard.ErrorConsumer
import app.mycoach.dashboard.MyCoachDashboardViewModel
import app.mycoach.dashboard.ShowLoadingConsumer
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import io.reactivex.Single
import jp.quaneria.R
import jp.quaneria.common.widget.ActivityRing
import jp.quaneria.common.widget.MyCoachTime
import jp.quaneria.common.widget.RingType
import jp.quaneria.model.mycoach.MyCoachDashboardModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import shared.extension.datetime.format.formatDate

/**
 * A fragment representing my-coach screen.
 */
class MyCoachFragment : BaseViewModelFragment<MyCoachDashboardViewModel>() {

    companion object {
        /**
         * Start is currentDate minus 6 days, taken at start of day, and the range ends on the
         * current day, so steps cover seven calendar days.
         */
        private const val STEPS_HISTORY_DAYS = 6
    }

    /**
     * Holds tab.toString() from the latest loadTabData and is passed to the sleep ring; before any
     * tab loads it stays "TODAY", which is what the empty-state updateRings call in bindViewModel
     * uses.
     */
    private var selectedTab: String = "TODAY"

    override fun getViewModelClass() = MyCoachDashboardViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_my_coach_dashboard

    /**
     * Besides returning the toolbar, each call sets the title text, and requireView throws if the
     * view is not yet created.
     */
    override fun getToolbar(): Toolbar? {
        requireView().findViewById<TextView>(ViewIds.title_toolbar).text =
            getString(R.string.my_coach)

        return requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun getStatusBarColorOverride(): Int? = R.color.background

    /**
     * The no-info placeholder and the calorie layout are always opposite; INVISIBLE keeps each
     * view's layout space, so the screen does not reflow when they swap.
     */
    fun setContentVisible(isVisible: Boolean) {
        if (isVisible) {
            requireView().findViewById<View>(ViewIds.relative_my_coach_no_info)
                .visibility = View.INVISIBLE
            requireView().findViewById<View>(ViewIds.layout_total_calorie).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(ViewIds.relative_my_coach_no_info)
                .visibility = View.VISIBLE
            requireView().findViewById<View>(ViewIds.layout_total_calorie)
                .visibility = View.INVISIBLE
        }
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: MyCoachDashboardViewModel) {
        // Reset to the current UTC instant on every bind, before any load, since loadTabData
        // derives both its request range and the step window from this value.
        viewModel.currentDate = DateTime.now(DateTimeZone.UTC)
        requireView().findViewById<View>(ViewIds.relative_my_coach_no_info)
            .setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                // The safe call means a tap does nothing while the nav controller LiveData holds
                // null; the same holds for every navigation below.
                bottomNavigationManager.navControllerLiveData.value?.navigate(
                    ActionOnlyNavDirections(R.id.action_mycoach_to_coach_settings),
                )
            }))

        requireView().findViewById<TextView>(ViewIds.textView3).setOnClickListener(
            DebounceClickListener(ViewCallbackClickListener {
                bottomNavigationManager.navControllerLiveData.value?.navigate(
                    ActionOnlyNavDirections(R.id.action_mycoach_to_coach_settings),
                )
            }),
        )

        requireView().findViewById<TextView>(ViewIds.container_personal_advice)
            .setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                bottomNavigationManager.navControllerLiveData.value?.navigate(
                    ActionOnlyNavDirections(R.id.action_mycoach_to_advice),
                )
            }))

        // The three cards get listeners only when a user profile exists; otherwise no listener is
        // set here and tapping them does nothing.
        if (preferenceHelper.getUserAttributes()?.hasUserProfile() == true) {
            requireView().findViewById<MaterialCardView>(ViewIds.mycoach_nutrition_card)
                .setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                    // clearData runs before navigating; the destination receives the current UTC
                    // instant, not viewModel.currentDate.
                    viewModel.clearData()
                    bottomNavigationManager.navControllerLiveData.value?.navigate(
                        ActionMycoachToNutritionDashboardFragment(
                            DateTime.now(
                                DateTimeZone.UTC,
                            ),
                        ),
                    )
                }))

            requireView().findViewById<MaterialCardView>(ViewIds.mycoach_activity_card)
                .setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                    viewModel.clearData()
                    bottomNavigationManager.navControllerLiveData.value?.navigate(
                        ActionMycoachToActivityDashboardFragment(
                            DateTime.now(
                                DateTimeZone.UTC,
                            ),
                        ),
                    )
                }))

            requireView().findViewById<MaterialCardView>(ViewIds.mycoach_sleep_card)
                .setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                    viewModel.clearData()
                    bottomNavigationManager.navControllerLiveData.value?.navigate(
                        ActionMycoachToSleep(DateTime.now(DateTimeZone.UTC)),
                    )
                }))
        }

        // Each tab change reloads through loadTabData, which refetches or reuses cached maps as
        // decided there.
        requireView().findViewById<MyCoachTime>(ViewIds.time).setOnTabChangeListener {
            loadTabData(it)
        }

        // Bound to the fragment view's lifecycle, so updates stop when the view is not active.
        viewModel.dashboardLiveData.observe(viewLifecycleOwner, DashboardObserver(this))
        // This check needs profile and lifestyle, stricter than the profile-only check inside
        // loadTabData; without both, the rings are zeroed and the placeholder shown.
        if (preferenceHelper.getUserAttributes()?.hasUserProfileAndLifeStyle() == true) {
            loadTabData(MyCoachTime.Tab.TODAY)
        } else {
            updateRings(0.0, 0.0, 0.0)
            setContentVisible(false)
        }
    }

    fun loadTabData(tab: MyCoachTime.Tab) {
        selectedTab = tab.toString()
        if (preferenceHelper.getUserAttributes()?.hasUserProfile() == true) {
            setContentVisible(true)
            val viewModel = viewModel
            // Goes back from currentDate by today's day-of-month, e.g. a currentDate of March 15
            // minus 15 days gives February 28, so the range starts at the end of the previous
            // month.
            val fromDate =
                viewModel.currentDate.minusDays(DateTime.now().dayOfMonth)
                    .formatDate()
            val toDate = viewModel.currentDate
                .formatDate()
            viewModel.tab = tab
            // Fetches only when the activity or nutrition map is missing; the sleep and step maps
            // are not checked, so if both of the first two exist, the cached branch is used.
            if (viewModel.activityMap == null || viewModel.nutritionMap == null) {
                val exerciseSingle = viewModel.repository.getExercises(fromDate, toDate)
                val nutritionSingle = viewModel.repository.getNutrition(fromDate, toDate)
                val sleepSingle = viewModel.repository.getSleepInfo(fromDate, toDate)
                // When location is disabled an empty list stands in, so zip still gets four
                // sources and emits.
                val stepsSingle = if (viewModel.preferences.isLocationEnabled) {
                    // Steps of the last seven days, up to the end of the current day
                    val start = viewModel.currentDate.minusDays(STEPS_HISTORY_DAYS)
                        .withTimeAtStartOfDay()
                    val startTimeMillis = start.millis
                    // Start of the next day minus one millisecond is the last millisecond of the
                    // current day, e.g. a currentDate at 14:00 on day D gives a window from D−6
                    // 00:00 to D 23:59:59.999.
                    val endTimeMillis = viewModel.currentDate
                        .plusDays(1)
                        .withTimeAtStartOfDay()
                        .millis - 1
                    Single.fromObservable(
                        viewModel.fitManager
                            .readSteps(
                                startTimeMillis,
                                endTimeMillis,
                            ),
                    )
                } else {
                    Single.just(listOf())
                }
                // zip emits only after all four requests succeed; if any fails, ErrorConsumer
                // receives the error and no combined result is delivered.
                Single.zip(
                    exerciseSingle,
                    nutritionSingle,
                    sleepSingle,
                    stepsSingle,
                    DashboardCombiner.INSTANCE,
                )
                    .doOnSubscribe(ShowLoadingConsumer(viewModel))
                    .subscribe(
                        DashboardDataConsumer(viewModel),
                        ErrorConsumer(viewModel),
                    ).let {
                        // Kept in the view model's disposables so it is held with the view model's
                        // other subscriptions rather than dropped.
                        viewModel.disposables.add(it)
                    }
            } else {
                // Rebuilds the model from cached maps by string key and sets it straight on the
                // LiveData, so the observer redraws without any network call.
                val activity = viewModel.getCalendarMap("activity")
                val nutrition = viewModel.getCalendarMap("nutrition")
                val sleep = viewModel.getCalendarMap("sleep")
                val step = viewModel.getCalendarMap("step")
                viewModel.dashboardLiveData.value =
                    MyCoachDashboardModel(activity, nutrition, sleep, step)
            }
        } else {
            setContentVisible(false)
        }
    }

    /**
     * The eat and burn rings share estimateTotalCalories as their target; the sleep ring uses the
     * fixed target 480.0 and also receives selectedTab.
     */
    fun updateRings(caloriesIn: Double, caloriesOut: Double, sleepTime: Double) {
        requireView().findViewById<ActivityRing>(ViewIds.ring_eat).updateRing(
            caloriesIn,
            viewModel.estimateTotalCalories(),
            RingType.NUTRITION,
        )

        requireView().findViewById<ActivityRing>(ViewIds.ring_burn).updateRing(
            caloriesOut,
            viewModel.estimateTotalCalories(),
            RingType.EXERCISE,
        )

        requireView().findViewById<ActivityRing>(ViewIds.ring_sleep).updateRing(
            sleepTime,
            480.0,
            RingType.SLEEP,
            selectedTab,
        )
    }

    /**
     * Inflates the settings menu, whose item is handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_settings, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_setting -> {
                bottomNavigationManager.navControllerLiveData.value?.navigate(
                    R.id.action_mycoach_to_coach_settings,
                    null,
                    null,
                    null,
                )
                // Returns true to consume the settings item, which opens the same coach settings
                // destination as the placeholder and textView3 taps; other ids return false and
                // are left unhandled here.
                return true
            }
            else -> false
        }
    }
}
