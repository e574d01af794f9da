/*
 * Handles a click on the paternal migration screen by navigating with a reference-map action built
 * from the fixed string "Y", skipping while no nav controller exists.
 */
package jp.quaneria.ui.norlador.generations.migration.map

import android.view.View
import app.migration.map.ActionMapReferenceMigrationFragment
import app.migration.map.PaternalMigrationFragment

class MapPaternalMigrationClick(private val fragment: PaternalMigrationFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        with(ActionMapReferenceMigrationFragment("Y")) {
            fragment.run { bottomNavigationManager.navControllerLiveData.value?.navigate(this@with) }
        }
    }
}
