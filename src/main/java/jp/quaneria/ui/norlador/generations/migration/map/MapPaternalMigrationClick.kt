package jp.quaneria.ui.norlador.generations.migration.map

import android.view.View

class MapPaternalMigrationClick(private val fragment: PaternalMigrationFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        with(ActionMapReferenceMigrationFragment("Y")) {
            // this@with names the action; inside run the plain receiver is the fragment.
            fragment.run { navViewModel().navController.value?.navigate(this@with) }
        }
    }
}
