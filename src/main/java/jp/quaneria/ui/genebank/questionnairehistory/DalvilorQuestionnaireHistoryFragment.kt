/*
 * Shows the questionnaire points history as a list. bindViewModel shows the back button, observes
 * the view model's pointsHistory with a QuestionnaireHistoryObserver built from this fragment,
 * adds a divider when its drawable loads, and sets the adapter on the RecyclerView. Every view
 * lookup goes through requireView, so these calls only work once the layout has been inflated.
 */
package jp.quaneria.ui.genebank.questionnairehistory

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.common.DividerItemDecoration
import app.dalvilor.questionnaire.QuestionnaireAdapter
import app.dalvilor.questionnaire.QuestionnaireHistoryObserver
import app.progress.BaseViewModelFragment
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R

class DalvilorQuestionnaireHistoryFragment :
    BaseViewModelFragment<DalvilorQuestionnaireHistoryViewModel>() {

    /**
     * One adapter per fragment instance, set on the RecyclerView again each time bindViewModel
     * runs.
     */
    val adapter: QuestionnaireAdapter = QuestionnaireAdapter()

    override fun getViewModelClass(): Class<DalvilorQuestionnaireHistoryViewModel> =
        DalvilorQuestionnaireHistoryViewModel::class.java

    override fun getToolbar(): Toolbar {
            // Sets toolbarTitle as a side effect before returning the toolbar, so the title is
            // only assigned when this getter is called.
            toolbarTitle = getString(R.string.questionnaire_history)
            return requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
        }

    override fun getLayoutId(): Int = R.layout.fragment_dalvilor_questionnaire_history

    override fun bindViewModel(
        savedInstanceState: Bundle?,
        viewModel: DalvilorQuestionnaireHistoryViewModel
    ) {
        showNavBackButton()

        // Tied to viewLifecycleOwner, so the observation stops when the view is destroyed and a
        // recreated view registers a fresh one.
        this.viewModel.pointsHistory.observe(viewLifecycleOwner, QuestionnaireHistoryObserver(this))

        // If getDrawable returns null, the list is shown without dividers.
        ContextCompat.getDrawable(requireContext(), R.drawable.inset_recyclerview_divider)?.let {
            requireView().findViewById<RecyclerView>(ViewIds.recycler_questionnaire_history)
                .addItemDecoration(DividerItemDecoration(it))
        }

        requireView().findViewById<RecyclerView>(ViewIds.recycler_questionnaire_history).adapter =
            adapter
    }

}
