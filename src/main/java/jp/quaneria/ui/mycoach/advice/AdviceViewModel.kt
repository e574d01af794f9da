/*
 * Loads the advice list from MyCoachRepository into LiveData and exposes a cached check on the
 * stored user attributes.
 */
package jp.quaneria.ui.mycoach.advice

import androidx.lifecycle.liveData
import app.progress.BaseViewModel
import app.preferences.PreferenceStore2
import jp.quaneria.data.network.mycoach.MyCoachRepository

class AdviceViewModel(
    val myCoachRepository: MyCoachRepository,
    val preferenceHelper: PreferenceStore2
) : BaseViewModel() {
    /**
     * Computed once on first access; missing user attributes count as false.
     */
    val hasGE20 by lazy {
        preferenceHelper.getUserAttributes()?.hasGE20() == true
    }

    /**
     * The builder runs once observed; it emits only a successful non-null body's data, sends an
     * error body to extractMessage and any exception to handleException, emitting nothing in
     * either case.
     */
    val adviceList = liveData {
        try {
            val response = myCoachRepository.getAdvice()
            val errorBody = response.errorBody()
            if (errorBody == null) {
                response.body()?.let {
                    emit(it.data)
                }
            } else {
                extractMessage(errorBody)
            }
        } catch (e: Exception) {
            handleException(e)
        }
    }
}
