/*
 * When the maternal migration view model already holds migration data and a navigation controller
 * is available, a click navigates to the map migration screen with that data and 0; otherwise it
 * does nothing.
 */
package jp.quaneria.ui.norlador.generations.migration

import android.view.View

import app.migration.MaternalMigrationFragment
import app.migration.MigrationActions

class OverviewMaternalMigrationOnClick(private val fragment: MaternalMigrationFragment) : Function1<View, Unit> {

    override fun invoke(v: View) {
        val data = MaternalMigrationFragment.viewModelOf(fragment).migration.value
        if (data != null) {
            fragment.bottomNavigationManager.navControllerLiveData.value?.navigate(MigrationActions.ActionOverviewMigrationFragmentToMapMigrationFragment(data, 0))
        }
    }
}
