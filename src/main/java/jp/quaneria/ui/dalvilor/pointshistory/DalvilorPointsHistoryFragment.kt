/*
 * Points history screen. It gives the toolbar a title and a back button, and hands view model
 * updates to an observer built with this fragment. It adds a divider to the list when the drawable
 * resolves and attaches the adapter. The adapter is created together with the fragment, so it
 * already exists when onViewModelReady runs.
 */
package jp.quaneria.ui.dalvilor.pointshistory

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.common.DividerItemDecoration
import app.progress.BaseViewModelFragment
import app.dalvilor.points.PointsAdapter
import app.dalvilor.points.PointsHistoryObserver
import jp.quaneria.R
import kotlinx.android.synthetic.main.fragment_dalvilor_points_history.*

class DalvilorPointsHistoryFragment: BaseViewModelFragment<DalvilorPointsHistoryViewModel>()   {

    val adapter = PointsAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_dalvilor_points_history
    override fun getViewModelClass() = DalvilorPointsHistoryViewModel::class.java
    // Sets toolbarTitle as a side effect before returning the layout's toolbar.
    override fun getToolbar(): Toolbar {
        toolbarTitle = getString(R.string.point_history)
        return custom_toolbar
    }
    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: DalvilorPointsHistoryViewModel) {
        showNavBackButton()

        // Uses the fragment's viewModel property, not the parameter; inside with, this is the view
        // model, hence the qualified this@DalvilorPointsHistoryFragment.
        with(this.viewModel) {
            pointsHistory.observe(viewLifecycleOwner, PointsHistoryObserver(this@DalvilorPointsHistoryFragment))
        }

        // The divider is only added when the drawable resolves to non-null.
        ContextCompat.getDrawable(requireContext(), R.drawable.inset_recyclerview_divider)?.apply {
            recycler_points_history.addItemDecoration(DividerItemDecoration(this))
        }

        recycler_points_history.adapter = adapter
    }
}
