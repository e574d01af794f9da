/*
 * Looks up the reselected item's NavHostFragment through graphIdToTag and the helper's fragment
 * manager, then pops that controller back to the graph's start destination and keeps the start
 * destination on the stack.
 */
package app.core.common.navigation

import android.util.SparseArray
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import app.navigation.BottomNavigationHelper
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Tapping the tab already shown pops its graph back to the start destination.
 */
class BottomNavReselectListener(
    val host: BottomNavigationHelper,
    val graphIdToTag: SparseArray<String>
) : BottomNavigationView.OnNavigationItemReselectedListener {

    override fun onNavigationItemReselected(item: MenuItem) {
        // If no fragment has that tag, nothing happens. A fragment of another type makes the cast
        // throw.
        val selectedFragment = host.fragmentManager.findFragmentByTag(graphIdToTag[item.itemId]) as NavHostFragment? ?: return
        val navController = selectedFragment.navController
        navController.popBackStack(navController.graph.startDestination, false)
    }
}
