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
import n0.a.b.a.a

class ProfileFragment : BaseViewModelFragment<BaseViewModel>(), FeedbackDialogFragment.Listener {

    override fun getStatusBarColorOverride(): Int? {
        return R.color.background
    }

    override fun getViewModelClass(): Class<out BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getToolbar(): Toolbar {
        // Sets the toolbar title as a side effect before the toolbar view is returned.
        toolbarTitle = getString(R.string.timeline_tutorial_title_user_account)
        return requireView().findViewById(R.id.custom_toolbar)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: BaseViewModel) {
        showNavBackButton()

        requireView().findViewById<View>(R.id.layout_personal_info).setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            val action = ProfileFragmentDirections
                .actionProfileToProfileinfo()
            // With no nav controller, the safe call makes the tap do nothing.
            getBaseActivity().navigator.getNavController()?.navigate(action)
        }))

        requireView().findViewById<View>(R.id.layout_dalvilor_point).setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            val action = ProfileFragmentDirections
                .actionProfilefragmentToDalvilorRewardOptInFragment()
            getBaseActivity().navigator.getNavController()?.navigate(action)
        }))

        requireView().findViewById<View>(R.id.layout_notification_settings).setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            val action = ProfileFragmentDirections
                .actionProfileToNotificationSettings()
            getBaseActivity().navigator.getNavController()?.navigate(action)
        }))

        requireView().findViewById<View>(R.id.item_user_feedback).setOnClickListener {
            showFeedbackDialog()
        }

        // userName is null when no attributes or no personal information are stored, and it is
        // passed to the format string as is.
        val userName = getPreferenceHelper().getUserAttributes()?.personalInformation?.firstName
        requireView().findViewById<TextView>(R.id.text_user_name).text = getString(R.string.text_user_account_hello_sensei, userName)
    }

    override fun onHappyUserClicked(feedbackDialog: FeedbackDialogFragment) {
        // Every dialog choice closes with the same flags; only the next destination differs.
        feedbackDialog.close(completely = false, shouldSetDismissTime = false)
    }

    override fun onDisappointedUserClicked(feedbackDialog: FeedbackDialogFragment) {
        // The dialog is closed before navigating to the problem report.
        feedbackDialog.close(completely = false, shouldSetDismissTime = false)
        val action = ProfileFragmentDirections
            .actionProfileToReportProblemFragment()
        getBaseActivity().navigator.getNavController()?.navigate(action)
    }

    override fun onLaterClicked(feedbackDialog: FeedbackDialogFragment) {
        feedbackDialog.close(completely = false, shouldSetDismissTime = false)

        val action = ProfileFragmentDirections
            .actionProfileToFeedbackFragment()
        getBaseActivity().navigator.getNavController()?.navigate(action)
    }

    private fun showFeedbackDialog() {
        // Reuse the dialog if it is already attached
        val feedbackDialog: FeedbackDialogFragment = l().b(FeedbackDialogFragment.TAG) as? FeedbackDialogFragment
                ?: FeedbackDialogFragment()
        // Arguments are set on every show, including on a reused instance.
        feedbackDialog.f(a.b(
            "title" to getString(R.string.text_quaneria_feedback_title_dialog),
            "message" to getString(R.string.text_quaneria_dialog_message)
        ))
        // The listener is set on every show because a reused dialog would otherwise keep no
        // callback to this fragment.
        feedbackDialog.listener = this
        feedbackDialog.b(l(), FeedbackDialogFragment.TAG)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_settings, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_setting) {
            val action = ProfileFragmentDirections.actionProfileToSettings()
            getBaseActivity().navigator.getNavController()?.navigate(action)
            return true
        }
        // Returns false for other items without calling super, so other handlers can still take
        // them.
        return false

    }

    override val layoutId: Int
        get() = R.layout.fragment_profile

}
