/*
 * Lists where the kit list can go: five argument-free actions, each built from a graph action id,
 * and one to the genesis navigation that carries a product code.
 */
package jp.quaneria.ui.norlador.kitlist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.norlador.kitlist.KitListToGenesisAction
import jp.quaneria.R

/** The kit list's actions (res/xml/kits.xml), as the safe-args plugin generates them. */
class KitListFragmentDirections private constructor() {
    companion object {
        /**
         * An ActionOnlyNavDirections holds only an id, so the arguments bundle it gives is empty.
         */
        fun actionKitListFragmentToKitsMyself(): NavDirections =
            ActionOnlyNavDirections(R.id.action_kitListFragment_to_kits_myself)

        fun actionKitListFragmentToKitsGenerations(): NavDirections =
            ActionOnlyNavDirections(R.id.action_kitListFragment_to_kits_generations)

        fun actionKitListFragmentToSportReportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_kitListFragment_to_sportReportFragment)

        fun actionKitListFragmentToDietMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_kitListFragment_to_dietMainFragment)

        fun actionKitListFragmentToSkinMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_kitListFragment_to_skinMainFragment)

        /**
         * This is the only action here with an argument; productCode goes to
         * KitListToGenesisAction unchecked.
         */
        fun actionKitListFragmentToGenesisNavigation(productCode: String): NavDirections =
            KitListToGenesisAction(productCode)
    }
}
