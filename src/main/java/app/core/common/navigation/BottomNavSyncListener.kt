package app.core.common.navigation

import androidx.fragment.app.FragmentManager
import app.navigation.BottomNavigationHelper
import kotlin.jvm.internal.Ref

/**
 * Keeps the bottom bar in step with the back stack: once the first tab's entry has left the back
 * stack while another tab is shown, the first tab is selected again. A controller left without a
 * current destination is reset to its graph.
 */
class BottomNavSyncListener(
    val host: BottomNavigationHelper,
    val isOnFirstFragment: Ref.BooleanRef,
    val firstFragmentTag: String?,
    val firstFragmentGraphId: Int
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        if (!isOnFirstFragment.element && !isOnBackStack(host.fragmentManager, firstFragmentTag)) {
            host.bottomNavigationView.selectedItemId = firstFragmentGraphId
        }
        host.navControllerLiveData.value?.let { controller ->
            if (controller.currentDestination == null) {
                controller.navigate(controller.graph.id)
            }
        }
    }

    private fun isOnBackStack(fragmentManager: FragmentManager, backStackName: String?): Boolean {
        for (index in 0 until fragmentManager.backStackEntryCount) {
            if (fragmentManager.getBackStackEntryAt(index).name == backStackName) {
                return true
            }
        }
        return false
    }
}
