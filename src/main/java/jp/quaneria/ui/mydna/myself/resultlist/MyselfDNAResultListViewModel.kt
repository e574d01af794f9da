/*
 * Exposes the genetic results for the user's stored gender as LiveData, fetched when it first gets
 * an active observer, plus a category selection that starts at the all-categories entry. A missing
 * gender or a failed request goes to the base class error helpers, and nothing is emitted.
 */
package jp.quaneria.ui.mydna.myself.resultlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.progress.BaseViewModel
import app.preferences.PreferenceStore2
import jp.quaneria.data.network.norlador.GeneticResult
import jp.quaneria.data.network.norlador.NorlaDorRepository

class MyselfDNAResultListViewModel(
    private val norlaDorRepository: NorlaDorRepository,
    private val preferenceHelper: PreferenceStore2
) : BaseViewModel() {

    val selectedCategory = MutableLiveData<GeneticResult.Data.Category>(GeneticResult.Data.AllCategories.data)

    val geneticResults: LiveData<GeneticResult.Data> = liveData(viewModelScope.coroutineContext) {
        try {
            // A missing gender is turned into an exception so the catch below reports it through
            // handleException before any request is made.
            val gender = preferenceHelper.userAttributes?.personalInformation?.gender ?: throw NullPointerException()
            val wrapper = norlaDorRepository.getGeneticResults(gender)
            // extractMessage does not return, so the body is only emitted when there is no error body
            wrapper.errorBody()?.let { extractMessage(it) } ?: wrapper.body()?.let { emit(it.data) }
        } catch (e: Exception) {
            handleException(e)
        }
    }
}
