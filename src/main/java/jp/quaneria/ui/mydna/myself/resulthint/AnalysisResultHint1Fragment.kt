/*
 * Shows a radar chart for the first analysis hint screen. When the view model is bound, the
 * fragment enables the back button. It then configures the chart in its layout through setupChart
 * and fills it through setChartData with the data passed in navigation arguments. Configuration
 * always runs before the data is set.
 */
package jp.quaneria.ui.mydna.myself.resulthint

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import app.analysis.args.AnalysisResultHint1FragmentArgs
import app.progress.BaseViewModel
import com.github.mikephil.charting.charts.RadarChart
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import jp.quaneria.ui.norlador.myself.personality.setChartData
import jp.quaneria.ui.norlador.myself.personality.setupChart

class AnalysisResultHint1Fragment :
    BaseViewModelFragment<BaseViewModel>() {
    override fun getViewModelClass() = BaseViewModel::class.java

    override fun getToolbar() =
        requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: BaseViewModel) {
        showNavBackButton()

        requireView().findViewById<RadarChart>(ViewIds.chart_hint_1).let { setupChart(it) }
        // The chart is looked up again by id, and args.data is read here, once the view exists.
        requireView().findViewById<RadarChart>(ViewIds.chart_hint_1).let { setChartData(it, args.data) }
    }

    override fun getLayoutId() = R.layout.fragment_myself_analysis_result_hint_1

    /**
     * Lazy delegate, so the arguments are parsed on first access inside bindViewModel.
     */
    private val args by navArgs<AnalysisResultHint1FragmentArgs>()
}
