/*
 * Hosts a Google map inside a fragment: it passes the fragment's lifecycle on to a CustomMapView,
 * styles the map once it is ready and then hands it to a MapReadyListener. addMigrationMarkers
 * turns Migration records into map markers. It keeps one LatLng per located migration and stores a
 * MapMarker in the view's markerOptionsList under the same index, which is also written back onto
 * each Migration. The selection methods use that index to flip the view's selected flag.
 * showRegion loads a region image with Glide and lays it over the region's bounds as a ground
 * overlay. Map calls check that the map is initialized, so markers added before onMapReady reach
 * only the view's list.
 */
package jp.quaneria.common

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem

import app.common.MapMarker
import jp.quaneria.QuaneRiaApp
import jp.quaneria.R
import jp.quaneria.common.widget.CustomMapView
import jp.quaneria.data.network.norlador.EthnicitiesResult
import jp.quaneria.data.network.norlador.Migration

class MapFragment : Fragment(), OnMapReadyCallback {

	/**
	 * Read in onInflate and recycled in onDetach; index 0 gives the light-mode style resource used
	 * in onMapReady.
	 */
	private var styleAttributes: TypedArray? = null
	var mapView: CustomMapView? = null
	/**
	 * Assigned only in onMapReady; every other use first checks isInitialized.
	 */
	private lateinit var map: GoogleMap
	var groundOverlay: GroundOverlay? = null

	private var listener: MapReadyListener? = null

	private val points = mutableListOf<LatLng>()
	/**
	 * Keyed by migration index, so keys skip the indices of migrations that have no location.
	 */
	val markers = mutableMapOf<Int, Marker>()

	fun setListener(listener: MapReadyListener) {
		this.listener = listener
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_embedded_map_view, container, false).apply {
			mapView = findViewById(R.id.fragment_embedded_map_view_mapview)
			mapView?.onCreate(savedInstanceState)
			mapView?.getMapAsync(this@MapFragment)
		}
	}

	override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
		super.onInflate(context, attrs, savedInstanceState)
		// Runs only when the fragment is inflated from a layout, so styleAttributes is filled only
		// in that case.
		styleAttributes = context.obtainStyledAttributes(attrs, R.styleable.MapFragment, 0, 0)
	}

	override fun onMapReady(map: GoogleMap?) {
		map?.let {
			// Dark UI mode takes the dark style file; otherwise the resource id comes from index 0
			// of the styled attributes, with 0 as the default.
			val styleRawResourceId = if ((requireContext().applicationContext as QuaneRiaApp).uiMode == "dark") {
				R.raw.json_for_custom_map_style_dark
			} else {
				styleAttributes?.getResourceId(0, 0)
			}
			it.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), styleRawResourceId!!))

			it.uiSettings.isCompassEnabled = false
			it.uiSettings.isZoomControlsEnabled = true
			it.uiSettings.isMyLocationButtonEnabled = true

			// Stored before the listener is notified, so a listener that calls addMigrationMarkers
			// or showRegion finds the map initialized.
			this.map = it

			// The Map is verified. It is now safe to manipulate the map.
			listener?.onMapReady(it)
		}
	}

	override fun onStart() {
		super.onStart()
		mapView?.onStart()
	}

	override fun onStop() {
		mapView?.onStop()
		super.onStop()
	}

	override fun onDestroyView() {
		mapView?.onDestroy()
		mapView = null
		super.onDestroyView()
	}

	override fun onDestroy() {
		// Once onDestroyView has run, mapView is null and this call does nothing.
		mapView?.onDestroy()
		super.onDestroy()
	}

	override fun onDetach() {
		super.onDetach()
		styleAttributes?.recycle()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		mapView?.onSaveInstanceState(outState)
	}

	override fun onPause() {
		mapView?.onPause()
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		mapView?.onResume()
	}

	override fun onLowMemory() {
		super.onLowMemory()
		mapView?.onLowMemory()
	}

	fun addMigrationMarkers(migrations: List<Migration>) {
		// Clears the earlier points, markers and view entries, so each call replaces the set
		// instead of adding to it.
		points.clear()
		markers.values.forEach { it.remove() }
		markers.clear()
		mapView?.markerOptionsList?.clear()

		var index = 0
		for (migration in migrations) {
			// The index counts every migration, located or not. For example, [A without location,
			// B, C] gives markers 1 and 2 but no marker 0.
			migration.index = index
			if (migration.location.isNotEmpty()) {
				// With two or more locations the second one is plotted; with exactly one, the
				// first.
				val point = if (migration.location.size > 1) {
					LatLng(migration.location[1].latitude, migration.location[1].longitude)
				} else {
					LatLng(migration.location[0].latitude, migration.location[0].longitude)
				}
				points.add(point)

				val markerOptions = MarkerOptions()
					.position(point)
					.anchor(0.5f, 0.5f)
					.rotation(0.0f)

				// Unselected entry that the view draws, carrying the haplogroup and position.
				val marker = MapMarker(migration.haplogroup, point, false)
				mapView?.markerOptionsList?.put(index, marker)

				// Adds the marker to the map, tagged with its migration
				if (::map.isInitialized) {
					val gMarker: Marker = map.addMarker(markerOptions)
					gMarker.tag = migration
					markers[index] = gMarker
				}
			}

			index++
		}

		val pattern = ArrayList<PatternItem>()
		pattern.add(Dash(5f.turnSPtoDP(context)))
		pattern.add(Gap(4f.turnSPtoDP(context)))

		if (::map.isInitialized) {
			mapView?.points = points
			// Only index 0 is selected and centred, at zoom 0. If the first migration has no
			// location, nothing is selected and the camera stays where it was.
			val firstMarker = markers[0]
			if (firstMarker != null) {
				selectMarker(firstMarker, false)

				val mapMove = CameraUpdateFactory.newLatLngZoom(firstMarker.position, 0.0f)
				map.moveCamera(mapMove)
			}
		}
	}

	fun deselectAllMarkers() {
		for (marker in markers.values) {
			// The cast relies on every marker from addMigrationMarkers being tagged with its
			// Migration.
			val migration = marker.tag as Migration
			mapView?.markerOptionsList?.get(migration.index)?.selected = false
		}
	}

	/**
	 * Sets this marker's flag without clearing the others; deselectAllMarkers clears them. When
	 * move is true, the camera animates to zoom 3.2.
	 */
	fun selectMarker(marker: Marker, move: Boolean) {
		val migration = marker.tag as Migration
		mapView?.markerOptionsList?.get(migration.index)?.selected = true
		if (move) {
			val nextLocation: LatLng = marker.position
			if (::map.isInitialized) {
				// Zoom to Marker.
				map.animateCamera(CameraUpdateFactory.newLatLngZoom(nextLocation, 3.2f))
			}
		}
	}

	interface MapReadyListener {
		fun onMapReady(map: GoogleMap)
	}

	/**
	 * Does nothing until the map is ready. The old overlay is removed at once and again when the
	 * bitmap arrives, so after overlapping calls only the overlay loaded last stays on the map.
	 */
	fun showRegion(region: EthnicitiesResult.Region, width: Int, height: Int, padding: Int, animate: Boolean = true) {

		if (::map.isInitialized) {
			groundOverlay?.remove()

			Glide.with(requireContext())
				.asBitmap()
				.load(region.layerImage)
				.dontTransform()
				.into(object : CustomTarget<Bitmap>() {
					override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
						val bounds = LatLngBounds(
							LatLng(region.southernWest.latitude, region.southernWest.longitude),
							LatLng(region.northernEast.latitude, region.northernEast.longitude)
						)
						val options = GroundOverlayOptions()
							.image(BitmapDescriptorFactory.fromBitmap(resource))
							.positionFromBounds(bounds)

						groundOverlay?.remove()
						map.addGroundOverlay(options).let {
							groundOverlay = it

							// Fits the overlay's bounds into a width by height pixel area, inset
							// by padding.
							val mapMove = CameraUpdateFactory.newLatLngBounds(it.bounds, width, height, padding)
							if (animate) {
								map.animateCamera(mapMove)
							} else {
								map.moveCamera(mapMove)
							}
						}
					}

					// The bitmap has already been handed to the map, so there is nothing here to
					// release.
					override fun onLoadCleared(placeholder: Drawable?) {}
				})
		}
	}

}

/** This many sp in pixels, at the screen's density and font scale; without a context, unchanged. */
fun Float.turnSPtoDP(context: Context?): Float {
	val metrics = context?.resources?.displayMetrics ?: return this
	// Multiplies by the scaled density; for example, 5 sp at a scaled density of 2.0 gives 10 px.
	return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, metrics)
}
