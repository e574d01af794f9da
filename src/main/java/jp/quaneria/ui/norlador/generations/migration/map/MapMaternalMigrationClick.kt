/*
 * Handles a click on the maternal migration screen by navigating with a reference-map action built
 * from the fixed string "MT", skipping while no nav controller exists.
 */
package jp.quaneria.ui.norlador.generations.migration.map

import android.view.View
import app.migration.map.ActionMapReferenceMigrationFragment
import app.migration.map.MaternalMigrationFragment

class MapMaternalMigrationClick(private val fragment: MaternalMigrationFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        with(ActionMapReferenceMigrationFragment("MT")) action@{
            with(fragment) { bottomNavigationManager.navControllerLiveData.value?.navigate(this@action) }
        }
    }

}
