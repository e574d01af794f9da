/*
 * Sends nutrition records to the repository, with the progress transformer bound to this view
 * model. On a successful HTTP response it posts one event: the first record's id and "delete",
 * "insert" or "update". An unsuccessful response posts nothing, and errors are only logged.
 */
package app.mycoach.nutrition2

import app.common.SingleEventLiveData
import app.progress.BaseViewModel
import app.progress.ProgressTransformer
import jp.quaneria.data.network.mycoach.MyCoachRepository
import jp.quaneria.data.network.mycoach.NutritionRequest

class NutritionViewModel(private val myCoachRepository: MyCoachRepository) : BaseViewModel() {

    val updates = SingleEventLiveData<Pair<String, String>>()

    /**
     * Shared error handler for the save call. Logging here means no update event is posted for a
     * failed request.
     */
    object LogErrorConsumer : io.reactivex.functions.Consumer<Throwable> {

        override fun accept(it: Throwable) {
            timber.log.Timber.e(it)
        }

    }

    fun saveNutrition(dataList: List<NutritionRequest.Data>, isNew: Boolean) {
        val request = NutritionRequest(dataList)
        val disposable = myCoachRepository.updateNutrition(request)
                .compose(ProgressTransformer<Any, Any>(this))
                .subscribe({ response ->
                    if ((response as retrofit2.Response<*>).isSuccessful()) {
                        // Only the first record decides the event. A non-null voidedAt gives
                        // "delete"; otherwise isNew picks "insert" or "update".
                        val event = when {
                            request.data[0].voidedAt != null -> "delete"
                            else -> if(isNew) "insert" else "update"
                        }
                        updates.setValue(Pair(request.data.first().recordId, event))
                    }
                }, LogErrorConsumer)

        disposables.add(disposable)
    }

}
