/*
 * Returns a LiveData that fetches version info when it becomes active. It emits the force-update
 * message only when isUpdateRequired(version) is true; otherwise it emits nothing. Errors go to
 * handleException.
 */
package jp.quaneria.ui.metaversioninfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import jp.quaneria.data.network.staticcontent.MetaVersionInfoResponse
import app.health.AppInfoKt.isUpdateRequired
import app.ui.dialog.StaticContentViewModel

// Emits the force-update message when the server's version requires an update.
fun StaticContentViewModel.showForceUpdate(): LiveData<MetaVersionInfoResponse.ForceUpdateMessage> = liveData {
    try {
        val result: MetaVersionInfoResponse = staticContentRepository.getVersionInfo()
        // Destructures the first two components of the response.
        val (version, forceUpdate) = result
        if (isUpdateRequired(version)) {
            emit(forceUpdate)
        }
    } catch (e: Exception) {
        handleException(e)
    }
}
