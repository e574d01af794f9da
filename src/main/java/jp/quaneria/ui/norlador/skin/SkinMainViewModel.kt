package jp.quaneria.ui.norlador.skin

import androidx.lifecycle.liveData
import app.progress.BaseViewModel
import jp.quaneria.data.network.norlador.NorlaDorRepository
import jp.quaneria.data.network.norlador.SkinResult

class SkinMainViewModel(
    private val norlaDorRepository: NorlaDorRepository
) : BaseViewModel() {

    /**
     * Runs the request when first observed. Only a non-null body is emitted, so a missing body
     * leaves observers with no value.
     */
    val skinResult = liveData<SkinResult.Data> {
        try {
            val response = norlaDorRepository.getSkinResult()

            // extractMessage does not return, so the body is only read when there is no error body
            response.errorBody()?.let {
                extractMessage(it)
            } ?: run {
                response.body()?.let { result ->
                    emit(result.data)
                }
            }
        } catch (e: Exception) {
            handleException(e)
        }
    }
}
