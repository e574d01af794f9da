/*
 * Shows a problem-report screen whose bug categories arrive as feedback topics from the view
 * model. An observer hands them back through applyLocalizedTopic, which picks the list for one
 * language and inflates one checkable chip per entry. Each chip's check listener re-reads the
 * whole chip group and enables the submit button only while at least one chip is checked, and
 * getCheckedBugs supplies those checked chip texts. Pressing the success dialog's got-it action
 * dismisses it and closes the screen with a back press.
 */
package jp.quaneria.ui.profile.feedback

import android.os.Bundle
import android.widget.Button
import android.widget.CompoundButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import app.profile.feedback.FeedbackTopicObserver
import app.profile.feedback.ReportClickListener
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import jp.quaneria.R
import jp.quaneria.data.network.feedback.FeedbackTopicResponse
import jp.quaneria.ui.profile.dialog.SuccessDialogFragment

class ReportProblemFragment : BaseViewModelFragment<FeedbackViewModel>(), SuccessDialogFragment.Listener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_report_problem
    }

    override fun getViewModelClass(): Class<FeedbackViewModel> = FeedbackViewModel::class.java

    override fun getToolbar(): Toolbar?
        = view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)

    override fun bindViewModel(
        savedInstanceState: Bundle?
        , viewModel: FeedbackViewModel
    ) {
        showNavBackButton()
        // The maybe-later button leaves without submitting by forwarding to the activity's back
        // handling; nothing happens while the fragment has no activity.
        requireView().findViewById<Button>(ViewIds.text_maybe_later).setOnClickListener { v ->
            activity?.onBackPressed()
        }
        requireView().findViewById<Button>(ViewIds.button_submit_report).setOnClickListener(
            ReportClickListener(this))

        // Observed with viewLifecycleOwner so the observer is tied to this view and stops when the
        // view is destroyed.
        this.viewModel.feedbackTopics.observe(viewLifecycleOwner, FeedbackTopicObserver(this))
    }

    /**
     * A null list adds nothing; chips are appended without clearing the group, so a second call
     * with the same list shows each entry twice.
     */
    fun addBugChips(bugs:List<String>?)
    {
        if (bugs != null) {
            for (bug in bugs)
            {
                // Inflating against the chip group with attachToRoot false applies the group's
                // layout params, while the explicit addView below does the attaching.
                val chip = layoutInflater.inflate(
                    R.layout.item_chip_report_problem_category
                    , requireView().findViewById(ViewIds.report_problem_chip_group_bugs)
                    , false) as Chip
                chip.text = bug
                chip.setOnCheckedChangeListener(ChipCheckedListener(bug, this))
                requireView().findViewById<ChipGroup>(ViewIds.report_problem_chip_group_bugs).addView(chip)
            }
        }
    }

    /**
     * Recomputes the submit state from the whole group rather than from the toggled chip, so the
     * result is the same whichever chip changed.
     */
    class ChipCheckedListener(
        val bug: String, val fragment: ReportProblemFragment,
    ) : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(v: CompoundButton?, flag: Boolean) {
            // Submitting is only possible while at least one bug chip is checked
            val submit = fragment.requireView().findViewById<Button>(ViewIds.button_submit_report)
            submit.isEnabled = getCheckedBugs(fragment).isNotEmpty()
        }
    }

    companion object {

        @JvmStatic
        fun applyLocalizedTopic(fragment: ReportProblemFragment, language: String, topic:FeedbackTopicResponse.Data) {
             // A language code other than these three matches no branch and leaves the group
             // without chips.
             when (language) {
                "zh-Hant" ->
                    fragment.addBugChips(topic.zhHant)
                "ja" ->
                    fragment.addBugChips(topic.ja)
                "en" ->
                    fragment.addBugChips(topic.en)
            }
        }

        /**
         * Collects the text of checked chips in group order and skips children that are not Chips;
         * an empty list means none are checked. Example: chips A, B and C with B and C checked
         * yield [B, C].
         */
        fun getCheckedBugs(fragment: ReportProblemFragment) : List<String> {

            val bugs: MutableList<String> = ArrayList()

            val chipGroupBugs = fragment.requireView().findViewById<ChipGroup>(ViewIds.report_problem_chip_group_bugs)

            for (view in chipGroupBugs.children) {
                if (view is Chip) {
                    if (view.isChecked) {
                        bugs.add(view.text.toString())
                    }
                }
            }

            return bugs
        }

        fun showSuccessDialog(fragment: ReportProblemFragment)
        {
            // Reuses a dialog already registered under the tag, so only one instance exists; the
            // listener is assigned each time so a reused dialog reports to this fragment.
            var dialog = fragment.childFragmentManager.findFragmentByTag(
                SuccessDialogFragment.getTagName()
            ) as? SuccessDialogFragment

            if (dialog == null) {
                dialog = SuccessDialogFragment()
            }
            dialog.listener = fragment
            // Showing is skipped when the dialog is already added, which avoids a second show of
            // the same instance.
            if (!dialog.isAdded) {
                dialog.show(fragment.childFragmentManager, SuccessDialogFragment.getTagName())
            }
        }
    }

    /**
     * Dismisses the dialog first, then leaves the screen through the activity's back handling.
     */
    override fun onGotItClicked(dialog: SuccessDialogFragment) {
        dialog.dismiss()
        activity?.onBackPressed()
    }
}
