/*
 * Works as a view click listener that opens the full-map screen for one region. It puts the region
 * in the bundle under "region" and passes the fragment's map card as a shared element named
 * "fragment_map".
 */
package jp.quaneria.ui.norlador.generations.region

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.FragmentNavigatorExtras
import jp.quaneria.R
import jp.quaneria.data.network.norlador.EthnicitiesResult
import kotlinx.android.synthetic.main.fragment_ethnicity_region.*

class RegionEthnicityClickAction(private val fragment : RegionEthnicityFragment,private val region : EthnicitiesResult.Region)
  : (View) -> Unit {

  override fun invoke(v: View) {
    val bundle = bundleOf("region" to region)
    val mapCardView =
      fragment.mapCardView

    val extras = FragmentNavigatorExtras(
      mapCardView to "fragment_map"
    )
    // The safe call means a click does nothing while the navigation controller LiveData holds no
    // value.
    fragment.bottomNavigationManager.navControllerLiveData.value?.navigate(
      R.id.actionRegionFullMapFragment,
      bundle,
      null,
      extras
    )
  }

}
