package app.di.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import jp.quaneria.ui.main.MainActivity

class NavigationBinder<T>(
    private val activity: MainActivity,
    private val destinations: List<Int>
) : Observer<T> {

    /**
     * value must be a NavController, or the cast throws ClassCastException.
     */
    override fun onChanged(value: T) {
        val listener = object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(navController: NavController, destination: NavDestination, arguments: Bundle?) {
                // The bottom bar is shown for destinations in the list and set to GONE for all
                // others.
                val hideBottomNavigationBar = destinations.contains(destination.id)
                activity.bottomNavigationView.visibility =
                    if (hideBottomNavigationBar) View.VISIBLE else View.GONE

                val nav = activity.bottomNavigationManager
                // When currentNavController is null the comparison is false, so isLoaded becomes
                // false.
                nav.isLoaded = destination.id == nav.currentNavController?.id
            }
        }

        // report the current destination right away, then register the listener
        (value as NavController).apply {
            // With an empty back stack, the listener is only registered and not called now.
            addOnDestinationChangedListener(listener)
        }
    }
}
