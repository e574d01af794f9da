/*
 * Shows the maternal migration map: once the view model is bound, it reads the Maternal argument,
 * finds the child MapFragment and registers itself for map-ready callbacks. It then schedules a
 * MaternalSheetRunnable 200 ms later on a Handler it keeps, so the pending post can be cancelled
 * on re-bind or in onDestroyView. When the map is ready the fragment becomes the marker-tap
 * listener. A tapped marker's Migration index selects the matching page in the bottom sheet and
 * becomes the only selected marker.
 */
package app.migration.map

import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseViewModelFragment
import jp.quaneria.R
import jp.quaneria.common.MapFragment
import jp.quaneria.data.network.norlador.Maternal
import jp.quaneria.data.network.norlador.Migration
import jp.quaneria.ui.norlador.generations.migration.map.MapMigrationFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import jp.quaneria.ui.norlador.generations.migration.map.MapMaternalMigrationClick

/**
 * Implements OnMarkerClickListener so that onMapReady can hand this fragment to
 * googleMap.setOnMarkerClickListener, which routes marker taps to onMarkerClick(marker).
 */
class MaternalMigrationFragment : BaseViewModelFragment<MapMigrationFragmentImpl>(), MapFragment.MapReadyListener, GoogleMap.OnMarkerClickListener {
    /**
     * Assigned in bindViewModel before this fragment registers as the map listener, so onMapReady
     * and onMarkerClick can use it.
     */
    lateinit var mapFragment: MapFragment
    var maternal: Maternal? = null
    /**
     * The no-argument Handler binds to the creating thread's Looper, so the delayed runnable runs
     * on that thread.
     */
    private val sheetHandler = Handler()
    /**
     * Holds the runnable still pending on sheetHandler so it can be removed later; null when
     * nothing is scheduled.
     */
    private var sheetRunnable: Runnable? = null

    override fun getViewModelClass(): Class<MapMigrationFragmentImpl> {
        return MapMigrationFragmentImpl::class.java
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: MapMigrationFragmentImpl) {
        maternal = arguments?.getParcelable("maternal")
        mapFragment = childFragmentManager.findFragmentById(R.id.fragment_map) as MapFragment
        mapFragment.setListener(this)
        // Drops any earlier pending runnable first, so a repeated bind leaves only one scheduled.
        sheetRunnable?.let { sheetHandler.removeCallbacks(it) }
        val runnable = MaternalSheetRunnable(this)
        sheetRunnable = runnable
        sheetHandler.postDelayed(runnable, 200)

        requireView().findViewById<LinearLayout>(R.id.reference_container).setOnClickListener(
            DebounceClickListener(
                ViewCallbackClickListener(MapMaternalMigrationClick(this))
            )
        )

        requireView().findViewById<TextView>(R.id.text_introduction).text =
            this.getString(R.string.migration_maternal_introduction)
        preferenceHelper.setGenerationsFeedbackAvailability(2)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_migration_map_maternal
    }

    override fun onDestroyView() {
        // Cancels the pending post so the runnable cannot run after the view is gone, where
        // requireView would throw.
        sheetRunnable?.let { sheetHandler.removeCallbacks(it) }
        sheetRunnable = null
        super.onDestroyView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Routes every marker tap on this map to onMarkerClick.
        googleMap?.setOnMarkerClickListener(this)
        MapMigrationFragment.removeLogo(
            mapFragment,
            requireView().findViewById<ImageView>(R.id.new_google_logo))
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        marker?.let {
            // A marker whose tag is missing or not a Migration falls back to index 0, the first
            // page.
            val selectedIndex = (it.tag as? Migration)?.index ?: 0
            MapMigrationFragment.selectPage(
                selectedIndex,
                requireView().findViewById<LinearLayout>(R.id.bottom_sheet),
                requireView().findViewById<NestedScrollView>(R.id.scroll_view),
                requireView().findViewById<LinearLayout>(R.id.content_header),
                requireView().findViewById<TextView>(R.id.text_introduction)
            )
            // Clearing all markers first leaves the tapped one as the only selected marker.
            mapFragment.deselectAllMarkers()
            mapFragment.selectMarker(it, true)
        }
        // Returning false lets the Maps SDK also run its default tap handling, centring the camera
        // and showing any info window.
        return false
    }
}
