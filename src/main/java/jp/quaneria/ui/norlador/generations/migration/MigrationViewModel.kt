/*
 * Loads migration data and migration references from the repository into LiveData, and formats
 * strings using the stored user's first name. Each liveData block runs once it has an active
 * observer. A response with an error body is turned into an exception and passed to
 * handleException. A response without one emits its data field. Only migration shows progress, and
 * the finally block hides it on every path.
 */
package jp.quaneria.ui.norlador.generations.migration

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import app.progress.BaseViewModel
import app.preferences.PreferenceStore2

import jp.quaneria.QuaneRiaApp
import jp.quaneria.data.network.norlador.MigrationResponse
import jp.quaneria.data.network.norlador.NorlaDorRepository
import jp.quaneria.model.norlador.ReferenceResponse

class MigrationViewModel(
    private val norlaDorRepository: NorlaDorRepository,
    private val preferenceHelper: PreferenceStore2,
    private val context: QuaneRiaApp
) : BaseViewModel() {

    val migration: LiveData<MigrationResponse.Data> = liveData {
        showProgress()
        try {
            val response = norlaDorRepository.getMigration()
            // An error body is turned into an exception and reported below
            response.errorBody()?.let { throw Exception(extractMessage(it)) }
            response.body()?.let { emit(it.data) }
        } catch (e: Exception) {
            handleException(e)
        } finally {
            hideProgress()
        }
    }

    fun formatString(resourceId: Int, haplogroup: String?): String {
        // The resource must take two format arguments, the first name (null when no attributes are
        // stored) and then the haplogroup.
        return context.resources.getString(resourceId, preferenceHelper.getUserAttributes()?.personalInformation?.firstName, haplogroup)
    }

    fun getMigrationReferences(type: String): LiveData<ReferenceResponse.Data> = liveData {
        try {
            val response = norlaDorRepository.getMigrationReferences(type)
            response.errorBody()?.let { throw Exception(extractMessage(it)) }
            response.body()?.let { emit(it.data) }
        } catch (e: Exception) {
            handleException(e)
        }
    }
}
