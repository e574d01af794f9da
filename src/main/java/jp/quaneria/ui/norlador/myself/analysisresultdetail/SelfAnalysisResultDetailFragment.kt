/*
 * Shows the detail of one self-analysis result category. bindViewModel asks the view model to load
 * the detail for the category id from the navigation arguments, then observes the resulting live
 * data through an AnalysisResultObserver given this fragment. The fragment also exposes a view
 * lookup and a marker-position calculation that read from the inflated layout, so both need the
 * fragment's view to exist.
 */
package jp.quaneria.ui.norlador.myself.analysisresultdetail

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import app.norlador.analysisresult.AnalysisResultObserver
import app.norlador.analysisresult.SelfAnalysisResultDetailFragmentArgs
import app.norlador.analysisresult.SelfAnalysisResultDetailViewModel
import app.progress.BaseViewModelFragment
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R

class SelfAnalysisResultDetailFragment : BaseViewModelFragment<SelfAnalysisResultDetailViewModel>() {

    private val navArgs: SelfAnalysisResultDetailFragmentArgs by navArgs()

    override fun getStatusBarColorOverride(): Int? {
        return R.color.background
    }

    override fun getToolbar(): Toolbar? {
        return view?.findViewById<MaterialToolbar>(app.binding.ViewIds.custom_toolbar)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_self_analysis_result_detail
    }

    override fun getViewModelClass(): Class<SelfAnalysisResultDetailViewModel> {
        return SelfAnalysisResultDetailViewModel::class.java
    }

    override fun bindViewModel(
        savedInstanceState: Bundle?,
        viewModel: SelfAnalysisResultDetailViewModel
    ) {
        showNavBackButton()
        // Loading is requested before the observer is attached; a LiveData still hands the latest
        // value to an observer added later, so the result is not lost.
        this.viewModel.getPersonalityAnalysisResultDetail(navArgs.categoryId)

        viewModel.analysisResultDetail.observe(
            viewLifecycleOwner,
            AnalysisResultObserver(this)
        )
    }

    /**
     * Returns null instead of throwing when the fragment has no view.
     */
    fun findCachedViewById(id: Int): android.view.View? = view?.findViewById(id)

    // X offset of the marker: 7 items spread over the measure line, each gap split into 5 steps
    fun calculateMarkerX(position: Int): Int {
        val activatedRowLineLayout: ConstraintLayout =
            requireView().findViewById(app.binding.ViewIds.measure_line)
        // requireView throws when there is no view, and widths read before layout are 0, so
        // calling this too early yields just 1.
        val constraintLineWidth: Int = activatedRowLineLayout.width
        val personalTestItemWidth: Int =
            requireView().findViewById<LinearLayout>(app.binding.ViewIds.view_personal_test_result).width
        val spaceOfLeftEdge =
            (constraintLineWidth - personalTestItemWidth * 7) / 8
        val itemWidth = spaceOfLeftEdge + personalTestItemWidth
        // Continuing the example, itemWidth is 110 and each step is 22, so position 7 gives baseX
        // 30 + 1 * 110 = 140, displacement 2 * 22 = 44, and a result of 185.
        val targetLineWidth = itemWidth / 5
        val baseX = spaceOfLeftEdge + (position / 5) * itemWidth
        val displacement = (position % 5) * targetLineWidth
        val marginEndX = baseX + displacement
        return marginEndX + 1
    }
}
