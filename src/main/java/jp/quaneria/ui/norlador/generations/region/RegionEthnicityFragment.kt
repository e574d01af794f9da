/*
 * Shows one ethnicity's region. Binding starts loading the region for the ethnicityId navigation
 * argument and hands the results to RegionDataObserver. It also gives the contents list a vertical
 * layout and registers this fragment with the embedded map fragment. When that map is ready,
 * marker clicks are routed here and the zoom and my-location buttons are hidden.
 */
package jp.quaneria.ui.norlador.generations.region

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.progress.BaseViewModelFragment
import app.ui.norlador.region.RegionDataObserver
import app.ui.norlador.region.RegionEthnicityFragmentArgs
import app.ui.norlador.region.RegionViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import jp.quaneria.R
import jp.quaneria.common.MapFragment
import kotlinx.android.synthetic.main.fragment_ethnicity_region.*

class RegionEthnicityFragment
  : BaseViewModelFragment<RegionViewModel>(), MapFragment.MapReadyListener,
    GoogleMap.OnMarkerClickListener {

  private val args: RegionEthnicityFragmentArgs by navArgs()

  lateinit var mapFragment: MapFragment

  override fun getViewModelClass() = RegionViewModel::class.java

  override fun getToolbar(): Toolbar? = custom_toolbar

  override fun getLayoutId(): Int = R.layout.fragment_ethnicity_region

  override fun bindViewModel(savedInstanceState: Bundle?, viewModel: RegionViewModel) {
    showNavBackButton(null, navIconRes = R.drawable.ic_outline_close_24)
    // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so results
    // never touch a dead view.
    getRegion(this.viewModel, args.ethnicityId).observe(viewLifecycleOwner, RegionDataObserver(this))

    recycler_view_contents.layoutManager = LinearLayoutManager(requireContext(),
      RecyclerView.VERTICAL, false)

    // The cast throws if the child with id fragment_map is missing or is not a MapFragment,
    // leaving mapFragment uninitialized.
    mapFragment = childFragmentManager.findFragmentById(R.id.fragment_map) as MapFragment
    mapFragment.setListener(this)
  }

  override fun onMapReady(map: GoogleMap) {
    map?.setOnMarkerClickListener(this)
    map?.uiSettings?.isZoomControlsEnabled = false
    map?.uiSettings?.isMyLocationButtonEnabled = false
  }

  override fun onMarkerClick(marker: Marker?): Boolean {

    // Returning false keeps the map's default marker-click behaviour.
    return false
  }

}
