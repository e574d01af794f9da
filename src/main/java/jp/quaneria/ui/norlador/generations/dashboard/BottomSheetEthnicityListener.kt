/*
 * Function object that hands a selected ethnicity to the held fragment's navigateToEthnicity
 * without a view, so no shared-element extras are built.
 */
package jp.quaneria.ui.norlador.generations.dashboard

import jp.quaneria.data.network.norlador.EthnicitiesResult

class BottomSheetEthnicityListener(val fragment: GenerationsDashboardFragment) : (EthnicitiesResult.Ethnicities) -> Unit {

    override fun invoke(it: EthnicitiesResult.Ethnicities) {
        fragment.navigateToEthnicity(it)
    }
}
