package app.di.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import jp.quaneria.ui.main.MainActivity
import o0.r.u
import o0.u.m

class NavigationBinder<T>(
    private val activity: MainActivity,
    private val destinations: List<Int>
) : u<T> {

    /**
     * value must be a NavController, or the cast throws ClassCastException.
     */
    override fun onChanged(value: T) {
        val listener = object : NavController.b {
            override fun a(navController: NavController, destination: m, arguments: Bundle?) {
                // The bottom bar is shown for destinations in the list and set to GONE for all
                // others.
                val hideBottomNavigationBar = destinations.contains(destination.h)
                activity.bottomNavigationView.visibility =
                    if (hideBottomNavigationBar) View.VISIBLE else View.GONE

                val nav = activity.bottomNavigationManager
                // When currentNavController is null the comparison is false, so isLoaded becomes
                // false.
                nav.isLoaded = destination.h == nav.currentNavController?.h
            }
        }

        // report the current destination right away, then register the listener
        (value as NavController).apply {
            // When h is empty, the listener is only registered and not called now.
            if (!h.isEmpty()) {
                val backStackEntry = h.peekLast()

                listener.a(this, backStackEntry.a, backStackEntry.b)
            }
            l.add(listener)
        }
    }
}
