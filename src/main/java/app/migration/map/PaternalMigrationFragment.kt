/*
 * Shows the paternal migration map, or a fallback text when no Paternal argument was passed. With
 * data present, it finds the child MapFragment, registers for map-ready callbacks and schedules a
 * PaternalSheetRunnable 200 ms later. Once the map is ready, the fragment becomes the marker-tap
 * listener. Tapping a marker opens its Migration's page in the bottom sheet and makes it the only
 * selected marker. The feedback-availability preference is set whether or not data was present.
 */
package app.migration.map

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseViewModelFragment
import jp.quaneria.R
import jp.quaneria.common.MapFragment
import jp.quaneria.data.network.norlador.Migration
import jp.quaneria.data.network.norlador.Paternal
import jp.quaneria.ui.norlador.generations.migration.map.MapMigrationFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import jp.quaneria.ui.norlador.generations.migration.map.MapPaternalMigrationClick

class PaternalMigrationFragment : BaseViewModelFragment<MapMigrationFragmentImpl>(), MapFragment.MapReadyListener, GoogleMap.OnMarkerClickListener {
    /**
     * Only assigned in the non-null branch of bindViewModel, the same branch that registers this
     * fragment as map listener, so the map callbacks that use it follow its assignment.
     */
    lateinit var mapFragment: MapFragment
    var paternal: Paternal? = null

    override fun getViewModelClass(): Class<MapMigrationFragmentImpl> {
        return MapMigrationFragmentImpl::class.java
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: MapMigrationFragmentImpl) {
        paternal = arguments?.getParcelable("paternal")
        paternal.let {
            // With no paternal data the fallback text is shown and the map is never wired to this
            // fragment.
            if (it == null) {
                requireView().findViewById<TextView>(R.id.text_migration_map_paternal).visibility =
                    View.VISIBLE
            } else {
                mapFragment =
                    childFragmentManager.findFragmentById(R.id.fragment_map) as MapFragment
                mapFragment.setListener(this)
                // A new Handler on the current thread's Looper posts the runnable once after 200
                // ms; no reference to it is kept here.
                Handler().postDelayed(PaternalSheetRunnable(this), 200)

                // INVISIBLE hides the fallback text but keeps its layout space.
                requireView().findViewById<TextView>(R.id.text_migration_map_paternal).visibility =
                    View.INVISIBLE
                requireView().findViewById<LinearLayout>(R.id.reference_container)
                    .setOnClickListener(
                        DebounceClickListener(
                            ViewCallbackClickListener(MapPaternalMigrationClick(this))
                        )
                    )

                requireView().findViewById<TextView>(R.id.text_introduction).text =
                    this.getString(R.string.migration_paternal_introduction)
            }
        }
        // Runs in both branches, so it is set even when there is no paternal data.
        preferenceHelper.setGenerationsFeedbackAvailability(2)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_migration_map_paternal
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Routes every marker tap on this map to onMarkerClick.
        googleMap?.setOnMarkerClickListener(this)
        MapMigrationFragment.removeLogo(
            mapFragment,
            requireView().findViewById<ImageView>(R.id.new_google_logo)
        )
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
