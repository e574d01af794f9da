package app.ui.norlador.region

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import com.facebook.shimmer.ShimmerFrameLayout
import jp.quaneria.data.network.norlador.EthnicitiesResult
import jp.quaneria.ui.norlador.generations.region.RegionEthnicityClickAction
import jp.quaneria.ui.norlador.generations.region.RegionEthnicityFragment
import android.widget.TextView

/**
 * Observes data changes in [EthnicitiesResult.EthnicityRegion] and handles hiding the shimmer
 * effect and presenting the region data in the view
 */
class RegionDataObserver<T>(
    private val fragment: RegionEthnicityFragment
) : Observer<T> {
    /**
     * Hides the shimmer, fills the view with the region data and shows the region on the map
     */
    override fun onChanged(value: T) {
        // Only the Data case is handled. Any other value makes this cast throw.
        val (region, contents) = value as EthnicitiesResult.EthnicityRegion.Data

        // Hide shimmer
        fragment.requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmer_frame_ethnicity_region).apply {
            hideShimmer()
        }

        // Debounced click on the region map
        fragment.requireView().findViewById<View>(ViewIds.region_map).apply {
            setOnClickListener(
                DebounceClickListener(ViewCallbackClickListener(RegionEthnicityClickAction(fragment, region)))
            )
        }

        // Show the region on the map once the map view is laid out
        fragment.mapFragment.view?.let {
            // Posting runs the map step after the pending layout pass, so the measured size is
            // set. If the map fragment has no view yet, the region is not shown on the map.
            it.post(
                MapPostRunnable(region, it, this)
            )
        }

        // The toolbar may be null, in which case the title is skipped.
        fragment.getToolbar()?.title = region.title

        fragment.requireView().findViewById<TextView>(ViewIds.region_introduction).text =
            region.introduction

        // Contents of the region
        fragment.requireView().findViewById<RecyclerView>(ViewIds.recycler_view_contents).apply {
            // A new adapter on every change replaces the previous contents outright.
            adapter = RegionContentAdapter(contents)
        }
    }

    private class MapPostRunnable(
        private val region: EthnicitiesResult.Region,
        private val view: View,
        private val observer: RegionDataObserver<*>
    ) : Runnable {
        /**
         * The width and height are read when the runnable runs, not when it is posted, and the
         * fragment is reached through the observer at that moment.
         */
        override fun run() {
            observer.fragment.mapFragment.showRegion(
                region,
                view.measuredWidth,
                view.measuredHeight,
                100
            )
        }
    }
}
