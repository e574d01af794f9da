/*
 * Switches the shown navigation graph when a bottom navigation item is chosen. Each graph is a
 * NavHostFragment found by the tag that graphIdToTag maps from the item id. The chosen tag is
 * written into selectedTag and reselected, which the caller shares through Ref holders. The chosen
 * graph's NavController, or null when no fragment has that tag, is set on navControllerLiveData.
 */
package app.navigation

import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * BottomNavigationView内でアイテムが変更されたときのリスナー.
 */
class BottomNavListener(
    val host: BottomNavigationHelper,
    val selectedTag: Ref.ObjectRef<String?>,
    val currentTag: String,
    val reselected: Ref.BooleanRef
) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // A transaction cannot be committed after state is saved, so the change is refused and the
        // item stays unselected.
        if (host.fragmentManager.isStateSaved) return false

        val tag = host.graphIdToTag.get(item.itemId)

        // 変更無しの場合はここで終了
        if (selectedTag.element == tag) return false
        // 変更有りの場合は下記の処理
        host.fragmentManager.popBackStack(currentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val graph = host.fragmentManager.findFragmentByTag(tag) as NavHostFragment?
        if (graph != null && tag != currentTag) {
            val ft = host.fragmentManager.beginTransaction()
            ft.attach(graph)
            ft.setPrimaryNavigationFragment(graph)
            for (i in 0 until host.graphIdToTag.size()) {
                host.graphIdToTag.keyAt(i)
                if (host.graphIdToTag.valueAt(i) != tag) {
                    ft.detach(
                        host.fragmentManager.findFragmentByTag(currentTag)!!
                    )
                }
            }
            // Recording the switch under currentTag lets the popBackStack call above undo it on a
            // later switch.
            ft.addToBackStack(currentTag)
            ft.setReorderingAllowed(true)
            ft.commit()
        }
        selectedTag.element = tag
        reselected.element = tag == currentTag
        host.navControllerLiveData.setValue(graph?.navController)
        return true
    }
}
