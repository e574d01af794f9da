/*
 * Shows the reward survey categories screen: a vertical list of survey categories, a points area
 * with redeem, re-opt-in and help buttons, and an overflow menu that opens a bottom sheet. When
 * the view model is ready, the fragment sets up the list and its adapter and observes the survey
 * list and points with the view lifecycle. Category taps go through the adapter callback, which
 * may ask the user to confirm continuing a survey before navigating. Bottom sheet actions come
 * back through the Listener callbacks, and each one dismisses the sheet before it navigates or
 * opens a web page. Redeem and re-opt-in decisions read the stored user attributes at click time,
 * not at setup.
 */
package jp.quaneria.ui.dalvilor.surveycategory

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseViewModelFragment
import app.ui.dalvilor.surveycategory.ActionSurveyCategoryToSurvey
import app.ui.dalvilor.surveycategory.SurveyCategoryAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.quaneria.R
import jp.quaneria.ui.dalvilor.showRewardUnavailableDialog
import unnamed.DalvilorSurveyCategoryObserver

/**
 * Acts as the listener for its own bottom sheet, and that link is set in onOptionsItemSelected
 * each time the menu item is chosen.
 */
class DalvilorSurveyCategoryFragment : BaseViewModelFragment<DalvilorSurveyCategoryViewModel>(),
    DalvilorBottomSheetDialogFragment.Listener {
    override fun getLayoutId(): Int = R.layout.fragment_dalvilor_survey_category

    override fun getViewModelClass(): Class<DalvilorSurveyCategoryViewModel> = DalvilorSurveyCategoryViewModel::class.java

    /**
     * Sets toolbarTitle as a side effect on every call, and returns null while the fragment has no
     * view.
     */
    override fun getToolbar(): Toolbar? {
        toolbarTitle = getString(R.string.dalvilor)

        return view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    /**
     * Builds the reward program page address from the current locale language and passes it to
     * activityNavigator under the BUNDLE_URL key; both the help button and the bottom sheet's
     * reward program entry end up here.
     */
    private fun openAboutPage() {
        val lang = viewModel.localeManager.language

        val url = "https://api.service.example/static/app/web/reward/about/index-grp_$lang.html"

        val bundle = bundleOf("BUNDLE_URL" to url)
        activityNavigator.open(requireContext(), bundle)
    }

    override fun onTermsClicked(fragment: DalvilorBottomSheetDialogFragment) {
        fragment.dismiss()

        val country = preferenceHelper.getUserAttributes()?.personalInformation?.country
        val lang = viewModel.localeManager.language

        // The terms page address depends on both the stored user's country and the locale
        // language.
        val url = "https://api.service.example/static/app/web/service/grp-terms-and-conditions-$country" +
                "_$lang.html"

        val bundle = bundleOf("BUNDLE_URL" to url)
        activityNavigator.open(requireContext(), bundle)
    }

    override fun onGroupSettingsClicked(fragment: DalvilorBottomSheetDialogFragment) {
        fragment.dismiss()

        val userAttributes = viewModel.preferenceHelper.getUserAttributes()

        // Null attributes fail the == true check, so a user with no stored attributes gets the
        // unavailable dialog, not the settings screen.
        if (userAttributes?.isAvailableGRP == true) {
            navigateToDestination(R.id.action_dalvilorFragment_to_dalvilor_reward_settings)
        } else {
            activity?.let {
                showRewardUnavailableDialog(it)
            }
        }
    }

    override fun onQuestionnaireHistoryClicked(fragment: DalvilorBottomSheetDialogFragment) {
        fragment.dismiss()

        navigateToDestination(R.id.action_dalvilorFragment_to_dalvilorQuestionnaireHistoryFragment)
    }

    override fun onPointHistoryClicked(fragment: DalvilorBottomSheetDialogFragment) {
        fragment.dismiss()

        navigateToDestination(R.id.action_dalvilorFragment_to_dalvilorPointsHistoryFragment)
    }

    override fun onRewardProgramClicked(fragment: DalvilorBottomSheetDialogFragment) {
        fragment.dismiss()

        openAboutPage()
    }

    /**
     * Rows whose payload is null are ignored. A category the user is already answering gets a
     * confirmation that can't be dismissed by tapping outside; only OK navigates, and Cancel just
     * closes the dialog.
     */
    val adapter = SurveyCategoryAdapter {
        it.payload?.let { category ->
            if (category.isUserAnswering) {
                val builder = MaterialAlertDialogBuilder(requireActivity())
                builder.setTitle(R.string.alert_title_of_continue_survey)
                builder.setMessage(R.string.alert_message_of_continue_survey)
                builder.setPositiveButton(android.R.string.ok) { dialog, which ->
                    navigateToSurvey(category.name)
                }
                builder.setNegativeButton(android.R.string.cancel, null)
                builder.setCancelable(false)
                builder.show()
            } else {
                navigateToSurvey(category.name)
            }
        }
    }

    private fun navigateToSurvey(surveyName: String) {
        // The survey screen is given dalvilorFragment as its return destination.
        val action =
            ActionSurveyCategoryToSurvey(surveyName, R.id.dalvilorFragment)

        navigateWithDirections(action)
    }

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: DalvilorSurveyCategoryViewModel) {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.survey_container).apply {
            this.layoutManager = layoutManager
        }

        requireView().findViewById<RecyclerView>(ViewIds.survey_container).adapter =
            adapter

        // Visibility is chosen once from isParticipating() at setup: hidden when participating,
        // shown otherwise.
        requireView().findViewById<NestedScrollView>(ViewIds.survey_container_no_participation_view).visibility = if (this.viewModel.isParticipating()) View.GONE else View.VISIBLE

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed;
        // DalvilorSurveyCategoryObserver gets 0 for the survey list and 1 for points.
        this.viewModel.surveyList.observe(viewLifecycleOwner, DalvilorSurveyCategoryObserver(0, this))
        this.viewModel.points.observe(viewLifecycleOwner, DalvilorSurveyCategoryObserver(1, this))

        requireView().findViewById<TextView>(ViewIds.button_redeem_point).setOnClickListener(
            DebounceClickListener(ViewCallbackClickListener {
                // Without stored user attributes the click does nothing
                val userAttributes = preferenceHelper.getUserAttributes() ?: return@ViewCallbackClickListener Unit

                // Checks run in order: a user without kits gets a plain notice; otherwise a
                // participation agreement that is not exactly true, null included, offers
                // registration through reward settings; only when both checks pass does it open
                // redeem points.
                if (userAttributes.hasNotAnyKits()) {
                    val builder = MaterialAlertDialogBuilder(requireActivity())
                    builder.setTitle(R.string.redemption_cannot_be_processed)
                    builder.setMessage(R.string.redemption_cannot_be_processed_message_without_kits)
                    builder.setPositiveButton(android.R.string.ok, null)
                    builder.setCancelable(false)
                    builder.show()
                } else if (userAttributes.agreements?.participation != true) {
                    val builder = MaterialAlertDialogBuilder(requireActivity())
                    builder.setTitle(R.string.redemption_cannot_be_processed)
                    builder.setMessage(R.string.redemption_cannot_be_processed_message)
                    builder.setPositiveButton(R.string.title_registration) { dialog, which ->
                        navigateToDestination(R.id.action_dalvilorFragment_to_dalvilor_reward_settings)
                    }
                    builder.setNegativeButton(R.string.alert_cancel, null)
                    builder.setCancelable(false)
                    builder.show()
                } else {
                    navigateToDestination(R.id.action_dalvilorFragment_to_dalvilorRedeemPointsFragment)
                }
            })
        )

        requireView().findViewById<Button>(ViewIds.button_re_opt_in).setOnClickListener(
            DebounceClickListener(ViewCallbackClickListener {
                // Unlike onGroupSettingsClicked, missing attributes here do nothing, with no
                // unavailable dialog.
                val userAttributes =
                    preferenceHelper.getUserAttributes() ?: return@ViewCallbackClickListener Unit

                if (userAttributes.isAvailableGRP) {
                    navigateToDestination(R.id.action_dalvilorFragment_to_dalvilor_reward_settings)
                } else {
                    activity?.let {
                        showRewardUnavailableDialog(it)
                    }
                }
            })
        )

        // The help button opens the same about page as the bottom sheet's reward program entry.
        requireView().findViewById<ImageButton>(ViewIds.button_card_genotype_help).setOnClickListener(
            DebounceClickListener(ViewCallbackClickListener {
                openAboutPage()
            })
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_more, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_more) {
            (parentFragmentManager.findFragmentByTag(DalvilorBottomSheetDialogFragment.TAG) as?
                    DalvilorBottomSheetDialogFragment
                    ?: DalvilorBottomSheetDialogFragment()).apply {
                listener = this@DalvilorSurveyCategoryFragment
                if (!isAdded) show(
                    this@DalvilorSurveyCategoryFragment.parentFragmentManager,
                    DalvilorBottomSheetDialogFragment.TAG
                )
            }

            return true
        }
        // Any other item is left unhandled by returning false.
        return false
    }
}
