/*
 * Fetches one genetic result detail for the signed-in user's gender and emits its data into the
 * LiveData that calls it.
 */
package jp.quaneria.ui.norlador.myself.resultdetail

import androidx.lifecycle.LiveDataScope
import app.genetics.resultdetail.GeneticTestingResultViewModel
import jp.quaneria.data.network.norlador.GeneticResultDetail

suspend fun LiveDataScope<GeneticResultDetail.Data>.getGeneticResultDetail(
    viewModel: GeneticTestingResultViewModel,
    itemId: Int
) {
    try {

        // A gender missing anywhere along this chain throws, which the catch below hands to
        // handleException, so nothing is emitted.
        val gender = viewModel.preferenceHelper.userAttributes?.personalInformation?.gender
            ?: throw NullPointerException()
        val response = viewModel.norlaDorRepository.getGeneticResultDetail(itemId, gender)

        // An error body goes to extractMessage, and the data from a non-null body is emitted in
        // the run branch.
        response.errorBody()?.let {
            viewModel.extractMessage(it)
        } ?: run {

            response.body()?.let {

                emit(it.data)
            }
        }
    } catch (e: Exception) {
        viewModel.handleException(e)
    }
}
