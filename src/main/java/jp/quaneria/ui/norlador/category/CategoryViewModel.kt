/*
 * Loads category items from the repository in viewModelScope and publishes them through
 * categoryItems for the fragment to observe.
 */
package jp.quaneria.ui.norlador.category

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.progress.BaseViewModel
import jp.quaneria.data.network.norlador.CategoryItem
import jp.quaneria.data.network.norlador.NorlaDorRepository
import kotlinx.coroutines.launch

class CategoryViewModel(
    private val norlaDorRepository: NorlaDorRepository
) : BaseViewModel() {

    val categoryItems = MutableLiveData<CategoryItem.Data>()

    /**
     * Parsed once on first access and reused for every Covid19 tap.
     */
    val deepLinkOfCovid19: Uri by lazy { Uri.parse("sampleapp://dna/ge2.0/covid19?unitId=1022") }

    fun getCategoryItems(productCode: String, category: String, mode: String) =
        viewModelScope.launch {
            try {
                val response = norlaDorRepository.getCategoryItems(productCode, category, mode)
                response.errorBody()?.let {
                    // extractMessage() never returns normally; its exception is handled below
                    extractMessage(it)
                }
                // A null body posts nothing, so categoryItems keeps its previous value.
                response.body()?.let { categoryItems.postValue(it.data) }
            } catch (exc: Exception) {
                handleException(exc)
            }
        }
}
