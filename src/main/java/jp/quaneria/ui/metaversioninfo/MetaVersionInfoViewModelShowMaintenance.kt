/*
 * Returns a LiveData that fetches version info when observed. It emits the third component, the
 * maintenance entry, only while its valid flag is true. Exceptions go to handleException.
 */
package jp.quaneria.ui.metaversioninfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.ui.dialog.StaticContentViewModel
import jp.quaneria.data.network.staticcontent.MetaVersionInfoResponse

// Emits the maintenance info while a maintenance is in effect.
fun StaticContentViewModel.showMaintenance(): LiveData<MetaVersionInfoResponse.Maintenance> = liveData {
    try {
        val result: MetaVersionInfoResponse = staticContentRepository.getVersionInfo()
        val (_, _, maintenance) = result
        if (maintenance.valid) {
            emit(maintenance)
        }
    } catch (e: Exception) {
        handleException(e)
    }
}
