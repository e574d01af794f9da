/*
 * Fetches the diet result once, when dietResult first gains an active observer, and emits only the
 * response body's data.
 */
package jp.quaneria.ui.norlador.diet

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.progress.BaseViewModel
import jp.quaneria.data.network.norlador.DietResult
import jp.quaneria.data.network.norlador.NorlaDorRepository

class DietMainViewModel constructor(
        private val norlaDorRepository: NorlaDorRepository
): BaseViewModel(){

    val dietResult: LiveData<DietResult.Data> = liveData {
        try {
            val response = norlaDorRepository.getDietResult()
            // An error body goes to extractMessage, and emission is still tried afterwards; a null
            // body emits nothing, and thrown exceptions go to handleException.
            response.errorBody()?.let { extractMessage(it) }
            response.body()?.let { emit(it.data) }
        } catch (e: Exception) {
            handleException(e)
        }
    }
}
