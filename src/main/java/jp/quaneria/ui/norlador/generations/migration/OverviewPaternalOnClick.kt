/*
 * Navigates from the paternal migration screen to the map screen on click. When the view model
 * holds a migration, it builds the overview-to-map action with that value and 1. It does nothing
 * while either the migration or the nav controller is null.
 */
package jp.quaneria.ui.norlador.generations.migration

import android.view.View
import app.migration.MigrationActions
import app.migration.PaternalMigrationFragment

class OverviewPaternalOnClick(private val fragment: PaternalMigrationFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        mainData.value?.let {
            with(MigrationActions) {
                MigrationActions.ActionOverviewMigrationFragmentToMapMigrationFragment(it, 1).also { action ->
                    with(fragment) { bottomNavigationManager.navControllerLiveData.value?.navigate(action) }
                }
            }
        }
    }

    private val mainData get() = PaternalMigrationFragment.viewModelOf(fragment).migration
}
