/*
 * Loads the COVID-19 report through the repository inside a liveData coroutine, with progress
 * shown around the call. An error body goes to extractMessage, otherwise the body's data is
 * emitted. Exceptions go to handleException, and finally always hides progress.
 */
package jp.quaneria.ui.norlador.covid19

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.progress.BaseViewModel
import jp.quaneria.data.network.norlador.Covid19Report
import jp.quaneria.data.network.norlador.NorlaDorRepository

class Covid19MainViewModel(
    private val repository: NorlaDorRepository
) : BaseViewModel() {
    val covid19Result: LiveData<Covid19Report.Data?> = liveData {
        showProgress()
        try {
            repository.getCovid19Result().run {
                // An error body is reported and does not return
                errorBody()?.let { extractMessage(it) }
                    ?: body()?.let { emit(it.data) }
            }
        } catch (e: Exception) {
            handleException(e)
        } finally {
            hideProgress()
        }
    }
}
