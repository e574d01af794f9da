/*
 * On pull-to-refresh, fetches recommendations from the fragment's view model, replaces the
 * adapter's whole list with them, redraws every row and stops the refresh spinner.
 */
package app.timeline

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.quaneria.R
import jp.quaneria.ui.timeline.TimelineFragment

class TimelineRefreshListener(private val fragment: TimelineFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.viewModel
            .getRecommendedByRefresh()
            .observe(fragment.viewLifecycleOwner, Observer { recommendations ->
                val adapter = fragment.adapter
                adapter.list.clear()
                adapter.list.addAll(recommendations)
                // This makes RecyclerView call getItemCount again, which rebuilds the adapter's
                // position tables for the new list.
                adapter.notifyDataSetChanged()
                // The ?. chain skips this step when the fragment has no view or no
                // swipe_container.
                fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_container)?.isRefreshing = false
            })
    }
}
