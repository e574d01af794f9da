package jp.quaneria.ui.norlador.sports

import androidx.lifecycle.liveData
import app.progress.BaseViewModel
import jp.quaneria.data.network.norlador.NorlaDorRepository
import jp.quaneria.data.network.norlador.SportResult

class SportsMainViewModel(
    private val norlaDorRepository: NorlaDorRepository
) : BaseViewModel() {

    /**
     * Runs when first observed. An error body or a null body emits nothing, and exceptions go to
     * handleException instead of observers.
     */
    val sportsResult = liveData<SportResult.Data> {
        try {
            val response = norlaDorRepository.getSportsResult()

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
