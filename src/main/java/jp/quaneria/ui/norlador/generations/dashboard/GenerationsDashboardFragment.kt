/*
 * Dashboard screen for ethnicity results. Once the view model is ready, it either redirects to
 * onboarding or sets up the ring list, the button listeners, an observer on the view model's
 * ethnicity LiveData, and a feedback prompt chosen from stored preference values. Row taps go from
 * the adapter lambda through the companion extension to navigateToEthnicity. That method opens the
 * unassigned screen for id -1, and otherwise the detail screen, adding shared-element extras when
 * a row view is given. The fragment also serves as the feedback dialog's listener: each button
 * stores an availability value and may navigate, and the share menu sends the current LiveData
 * value on.
 */
package jp.quaneria.ui.norlador.generations.dashboard

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.RecyclerView
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.data.network.norlador.EthnicitiesResult
import jp.quaneria.ui.norlador.generations.dialog.GenerationsFeedbackFragment
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Period
import app.binding.ViewIds
import app.progress.BaseViewModel
import app.progress.BaseViewModelFragment
import app.ancestry.dashboard.ActionDashBoardFragmentToGenerationShareFragment
import app.ancestry.dashboard.CircularProgressListener
import app.ancestry.dashboard.EthnicitiesResultObserver
import app.ancestry.dashboard.EthnicityAdapter
import app.ancestry.dashboard.EthnicityDetailsAction
import app.ancestry.dashboard.GenerationsDashboardViewModel
import app.health.DebounceClickListener
import app.health.EthnicityRingCharts
import app.health.ViewCallbackClickListener

/**
 * Implements FeedbackListener so that the dialog shown or reused in onViewModelReady can report
 * its button choice back here.
 */
class GenerationsDashboardFragment: BaseViewModelFragment<GenerationsDashboardViewModel>(),
    GenerationsFeedbackFragment.FeedbackListener {
    override fun getViewModelClass(): Class<GenerationsDashboardViewModel> {
        return GenerationsDashboardViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return jp.quaneria.R.layout.fragment_ancestry
    }

    /**
     * Built when the fragment is constructed. The lambda keeps the tapped row view, so taps in the
     * list can run shared-element transitions.
     */
    @JvmField internal val ancestryAdapter = EthnicityAdapter { item, view -> navigateToEthnicityFrom(item, view) }

    /**
     * Sets toolbarTitle as a side effect before returning the toolbar, and requireView throws if
     * the view does not exist yet.
     */
    override fun getToolbar(): Toolbar {
        toolbarTitle = getString(jp.quaneria.R.string.gene_life_generation)
        return requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    @JvmField
    var ethnicities: List<EthnicitiesResult.Ethnicities> = mutableListOf()

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: GenerationsDashboardViewModel) {

        // Until onboarding is recorded, the screen navigates away and returns early, so no list,
        // listener or feedback prompt is set up. If the nav controller value is null, nothing
        // navigates, but it still returns.
        if(!preferenceHelper.isGenerationOnBoarding()) {
            bottomNavigationManager.navControllerLiveData.value?.navigate(
                ActionOnlyNavDirections(jp.quaneria.R.id.action_fragment_generationsdashboard_to_generationOnBoardingFragment)
            )
            return
        }

        showNavBackButton()
        val animationView = requireView().findViewById<LottieAnimationView>(ViewIds.animation)
        animationView.setAnimation("maternal.json")

        // Observing with viewLifecycleOwner ties the observer to the view's lifecycle, so it is
        // removed when the view is destroyed rather than when the fragment is.
        val list = (this.viewModel as GenerationsDashboardViewModel).ethnicityResult
        list.observe(viewLifecycleOwner, EthnicitiesResultObserver(this))

        val view: RecyclerView = requireView().findViewById(ViewIds.recycler_view_ethnicity)
        view.adapter = ancestryAdapter

        val buttonContinue = requireView().findViewById<Button>(ViewIds.button_continue)
        buttonContinue.setOnClickListener(
            DebounceClickListener(ViewCallbackClickListener {
                navigateWithDirections(ActionOnlyNavDirections(jp.quaneria.R.id.action_dashBoardFragment_to_overviewMigrationFragment))
            })
        )
        val textViewUpdateDialog = requireView().findViewById<TextView>(ViewIds.updated_on)
        textViewUpdateDialog.setOnClickListener(
            DebounceClickListener(ViewCallbackClickListener {
                navigateToDestination(jp.quaneria.R.id.actionAboutUpdates)
            })
        )
        val preferenceHelper = preferenceHelper
        val feedbackPromptCondition = preferenceHelper.feedbackPromptCondition
        // Without a saved date, the current UTC time is used as an ISO string so the parse below
        // cannot fail; with it, both date checks come out false because now plus a period is not
        // before now.
        val feedbackPromptLaterDate = preferenceHelper.feedbackPromptLaterDate ?: DateTime.now(DateTimeZone.UTC).toString()
        val deferredCount = preferenceHelper.feedbackDeferredCount
        // Deferred count 0 needs the condition to equal exactly 3. Counts 1 and 2 need either of
        // the low two bits set, plus the saved date moved forward by 2 weeks or by 3 months to be
        // in the past. Any other count never shows. Example: count 1, condition 2, date 20 days
        // ago gives 2 and 3 = 2, and date plus 14 days is past, so true.
        val shouldShow = when (deferredCount) {
            0 -> {
                feedbackPromptCondition == 3
            }

            1 -> {
                if ((feedbackPromptCondition and 3) != 0) {
                    DateTime.parse(feedbackPromptLaterDate)
                        .plus(Period().withWeeks(2)) // 2 weeks after the saved later date
                        .isBeforeNow()
                } else {
                    false
                }
            }

            2 -> {
                if ((feedbackPromptCondition and 3) != 0) {
                    DateTime.parse(feedbackPromptLaterDate)
                        .plus(Period().withMonths(3)) // 3 months after the saved later date
                        .isBeforeNow()
                } else {
                    false
                }
            }

            else -> false
        }
        // never show again check
        if (shouldShow && (feedbackPromptCondition and 4) == 0) {
            // Reusing a dialog found by tag, for example after recreation, reattaches the listener
            // without showing a duplicate. Because it is not cancelable, back presses and outside
            // taps cannot dismiss it, so only the listener's buttons can.
            val generationsFeedbackFragment = (childFragmentManager.findFragmentByTag(GenerationsFeedbackFragment.TAG) as? GenerationsFeedbackFragment)
                ?: GenerationsFeedbackFragment()
            generationsFeedbackFragment.listener = this
            generationsFeedbackFragment.isCancelable = false
            if (!generationsFeedbackFragment.isAdded) generationsFeedbackFragment.show(childFragmentManager, GenerationsFeedbackFragment.TAG)
        }
    }

    fun navigateToEthnicity(
        item: EthnicitiesResult.Ethnicities,
        view: View? = null,
    ) {
        // Id -1 selects the unassigned screen with no extras; every other id gets the detail
        // action that carries the item.
        val (direction, extra) = when (item.id) {
            -1 -> {
                val actionDestination =
                    ActionOnlyNavDirections(jp.quaneria.R.id.action_fragment_generationsdashboard_to_fragmentUnassignedEthnicity)
                Pair(actionDestination, null)
            }

            else -> {
                val actionDestination = EthnicityDetailsAction(item)
                val ethnicityName = item.id
                // Extras are built only when a row view is given. Each view is looked up inside
                // that row, and the item id is appended to the transition names so different rows'
                // names never collide. Without a view, extra is null.
                val navigator: FragmentNavigator.Extras? = view?.run {
                    FragmentNavigatorExtras(
                        findViewById<CircularProgressIndicator>(ViewIds.progress_bar) to "shared_element_progress_bar_$ethnicityName",
                        findViewById<TextView>(ViewIds.ancestry_adapter_text_view_count) to "shared_element_ancestry_adapter_text_view_count_$ethnicityName",
                        findViewById<TextView>(ViewIds.ancestry_adapter_text_view_percentage) to "shared_element_ancestry_adapter_text_view_percentage_$ethnicityName",
                        findViewById<TextView>(ViewIds.ancestry_adapter_text_view_title) to "shared_element_ancestry_adapter_text_view_title_$ethnicityName",
                        findViewById<LinearLayout>(ViewIds.ancestry_adapter_container) to "shared_element_ancestry_adapter_container_$ethnicityName"
                    )
                }
                Pair(actionDestination, navigator)
            }
        }
        // When extras are present, navigation goes through the nav controller directly with the
        // action id, its arguments, null NavOptions and the extras. If that controller value is
        // null, nothing happens.
        if (extra != null) {
            bottomNavigationManager.navControllerLiveData.value?.navigate(
                direction.actionId,
                direction.arguments,
                null,
                extra
            )
        } else {
            navigateWithDirections(direction)
        }
    }

    companion object {

        /**
         * A receiver extension declared in the companion, so it can only be called with a fragment
         * in scope, as in the adapter lambda above.
         */
        fun GenerationsDashboardFragment.navigateToEthnicityFrom(
            item: EthnicitiesResult.Ethnicities,
            view: View?,
        ) {
            navigateToEthnicity(item, view)

        }

        /**
         * Fills the ring container and count text from the list, with a progress listener bound to
         * this fragment.
         */
        fun GenerationsDashboardFragment.showEthnicityList(
            it: List<EthnicitiesResult.Ethnicities>?,
        ) {
            // A null list fails the not-null check here.
            EthnicityRingCharts.populateRings(
                item = it!!, context = requireContext(),
                twatchActivityRings = requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container),
                textValue = requireView().findViewById<TextView>(ViewIds.tv_count),
                onProgressListener = CircularProgressListener(this@showEthnicityList)
            )

        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(jp.quaneria.R.menu.menu_share, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            jp.quaneria.R.id.menu_share -> {
                // Passes whatever the LiveData holds at the moment of the tap, which is null if no
                // result has arrived yet.
                val result = ((viewModel as GenerationsDashboardViewModel).ethnicityResult.value)
                navigateWithDirections(
                    ActionDashBoardFragmentToGenerationShareFragment(
                        result,
                        null
                    )
                )
                return true
            }
        }

        // Returning false for every other item lets normal menu handling carry on.
        return false
    }

    /**
     * Dislike dismisses the dialog and stores 0, with no navigation.
     */
    override fun onDislikeClicked(dialog: GenerationsFeedbackFragment) {
        dialog.dismiss()
        preferenceHelper.setGenerationsFeedbackAvailability(0)
    }

    /**
     * Later stores 4 and navigates to the rating screen; both steps need the dialog's host
     * fragment to still be attached.
     */
    override fun onLaterClicked(dialog: GenerationsFeedbackFragment) {
        dialog.dismiss()
        preferenceHelper.setGenerationsFeedbackAvailability(4)
        bottomNavigationManager.navControllerLiveData.value?.navigate(
            ActionOnlyNavDirections(jp.quaneria.R.id.action_dashBoardFragment_to_generationsRatingFragment)
        )

    }

    /**
     * Like also stores 4 but navigates to the report-problem screen.
     */
    override fun onLikeClicked(dialog: GenerationsFeedbackFragment) {
        dialog.dismiss()
        preferenceHelper.setGenerationsFeedbackAvailability(4)
        bottomNavigationManager.navControllerLiveData.value?.navigate(
            ActionOnlyNavDirections(jp.quaneria.R.id.action_dashBoardFragment_to_generationsReportProblemFragment)
        )

    }
}
