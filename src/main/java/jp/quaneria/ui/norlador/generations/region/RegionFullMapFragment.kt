/*
 * Shows a region on a full-screen map reached from the region card. Binding sets a move
 * shared-element enter transition and a white back button, then registers with the embedded map
 * fragment. Once the map is ready, it waits for the map view's layout before framing the region to
 * the view's measured size.
 */
package jp.quaneria.ui.norlador.generations.region

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import app.progress.BaseViewModelFragment
import app.ui.norlador.region.RegionFullMapFragmentArgs
import app.ui.norlador.region.RegionViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import jp.quaneria.R
import jp.quaneria.common.MapFragment
import kotlinx.android.synthetic.main.fragment_ethnicity_region_map.*

class RegionFullMapFragment : BaseViewModelFragment<RegionViewModel>(),
  MapFragment.MapReadyListener,
  GoogleMap.OnMarkerClickListener {

  private val args: RegionFullMapFragmentArgs by navArgs()

  lateinit var mapFragment: MapFragment

  override fun getViewModelClass() = RegionViewModel::class.java

  override fun getToolbar(): Toolbar? = custom_toolbar

  override fun getLayoutId(): Int = R.layout.fragment_ethnicity_region_map

  override fun bindViewModel(
    savedInstanceState: Bundle?,
    viewModel: RegionViewModel
  ) {
    sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(
      android.R.transition.move
    )

    showNavBackButton(R.color.white)

    mapFragment = childFragmentManager.findFragmentById(R.id.fragment_map) as MapFragment
    mapFragment.setListener(this)
  }

  override fun onMapReady(map: GoogleMap) {
    map?.setOnMarkerClickListener(this)

    // If the map fragment has no view yet, the region is never shown. Posting runs after layout,
    // so the measured width and height reflect the real size.
    mapFragment.view?.let { view ->
      view.post {
        // The non-null assertion throws when navigation supplied no region.
        mapFragment.showRegion(
          args.region!!,
          view.measuredWidth,
          view.measuredHeight, 100, false
        )
      }
    }
  }

  override fun onMarkerClick(marker: Marker?): Boolean {

    return false
  }

}
