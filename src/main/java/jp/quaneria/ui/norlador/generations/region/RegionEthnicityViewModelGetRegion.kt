/*
 * Loads one ethnicity's region as LiveData and emits only the response data. Error bodies and
 * exceptions go to the view model instead.
 */
package jp.quaneria.ui.norlador.generations.region

import androidx.lifecycle.liveData
import app.ui.norlador.region.RegionViewModel

fun getRegion(
  viewModel: RegionViewModel,
  ethnicityId: Int
) = liveData {
  try {
    val response = viewModel.norlaDorRepository.getEthnicityRegion(ethnicityId)
    val error = response.errorBody()

    if (error != null){
      viewModel.extractMessage(error)
      return@liveData
    }

    // A successful response without a body emits nothing.
    response.body()?.let {
      emit(it.data)
    }
  } catch (ex: Exception) {
    viewModel.handleException(ex)
  }
}
