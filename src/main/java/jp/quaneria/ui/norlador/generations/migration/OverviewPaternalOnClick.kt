package jp.quaneria.ui.norlador.generations.migration

import android.view.View

class OverviewPaternalOnClick(private val fragment: PaternalMigrationFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        // Does nothing while the view model holds no migration data or the nav controller has no
        // value.
        mainData.value?.let {
            with(MigrationActions) {
                navOverviewToMapAction(it).also { action ->
                    with(fragment) { navViewModel().navController.value?.navigate(action) }
                }
            }
        }
    }

    private val mainData get() = PaternalMigrationFragment.viewModelOf(fragment).debugOnly_migrationData
}
