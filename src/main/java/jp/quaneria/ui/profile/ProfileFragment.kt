/*
 * Account screen whose rows open personal info, reward opt-in and notification settings through
 * generated navigation directions, and which greets the user by the first name stored in
 * preferences. A fourth row opens a feedback dialog. Because the fragment registers itself as that
 * dialog's listener, each of the dialog's three answers comes back here: the happy answer just
 * dismisses, while the other two dismiss and then navigate onward. The options menu adds a
 * settings entry.
 */
package jp.quaneria.ui.profile

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseViewModel
import app.progress.BaseViewModelFragment
import jp.quaneria.R
import jp.quaneria.ui.profile.dialog.FeedbackDialogFragment
import androidx.core.os.bundleOf

class ProfileFragment : BaseViewModelFragment<BaseViewModel>(), FeedbackDialogFragment.Listener {

    override fun getStatusBarColorOverride(): Int? {
        return R.color.background
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getToolbar(): Toolbar {
        // The toolbar title is set as a side effect before the toolbar view is returned.
        toolbarTitle = getString(R.string.timeline_tutorial_title_user_account)
        return requireView().findViewById(R.id.custom_toolbar)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: BaseViewModel) {
        showNavBackButton()

        requireView().findViewById<View>(R.id.layout_personal_info).setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            val action = ProfileFragmentDirections
                .actionProfileToProfileinfo()
            navigateWithDirections(action)
        }))

        requireView().findViewById<View>(R.id.layout_dalvilor_point).setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            val action = ProfileFragmentDirections
                .actionProfilefragmentToDalvilorRewardOptInFragment()
            navigateWithDirections(action)
        }))

        requireView().findViewById<View>(R.id.layout_notification_settings).setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            val action = ProfileFragmentDirections
                .actionProfileToNotificationSettings()
            navigateWithDirections(action)
        }))

        // The feedback row opens the dialog directly, without the debounce wrapper the other rows
        // use.
        requireView().findViewById<View>(R.id.item_user_feedback).setOnClickListener {
            showFeedbackDialog()
        }

        // If the stored attributes or personal information are absent, the null-safe chain yields
        // a null name.
        val userName = preferenceHelper.getUserAttributes()?.personalInformation?.firstName
        requireView().findViewById<TextView>(R.id.text_user_name).text = getString(R.string.text_user_account_hello_sensei, userName)
    }

    /**
     * A happy answer only closes the dialog and does not navigate.
     */
    override fun onHappyUserClicked(feedbackDialog: FeedbackDialogFragment) {
        feedbackDialog.dismiss()
    }

    /**
     * A disappointed answer leads to the problem-report screen.
     */
    override fun onDisappointedUserClicked(feedbackDialog: FeedbackDialogFragment) {
        feedbackDialog.dismiss()
        val action = ProfileFragmentDirections
            .actionProfileToReportProblemFragment()
        navigateWithDirections(action)
    }

    /**
     * Choosing later leads to the general feedback screen.
     */
    override fun onLaterClicked(feedbackDialog: FeedbackDialogFragment) {
        feedbackDialog.dismiss()

        val action = ProfileFragmentDirections
            .actionProfileToFeedbackFragment()
        navigateWithDirections(action)
    }

    /**
     * Arguments and listener are set again on each call, so a reused instance still shows the
     * current strings and reports back to this fragment.
     */
    private fun showFeedbackDialog() {
        // Reuse the dialog if it is already attached
        val feedbackDialog: FeedbackDialogFragment = childFragmentManager.findFragmentByTag(FeedbackDialogFragment.TAG) as? FeedbackDialogFragment
                ?: FeedbackDialogFragment()
        feedbackDialog.arguments = (bundleOf(
            "title" to getString(R.string.text_quaneria_feedback_title_dialog),
            "message" to getString(R.string.text_quaneria_dialog_message)
        ))
        feedbackDialog.listener = this
        feedbackDialog.show(childFragmentManager, FeedbackDialogFragment.TAG)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_settings, menu)
    }

    /**
     * Items other than settings return false without calling super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_setting) {
            val action = ProfileFragmentDirections.actionProfileToSettings()
            navigateWithDirections(action)
            return true
        }
        return false

    }

    override fun getLayoutId(): Int
        = R.layout.fragment_profile

}
