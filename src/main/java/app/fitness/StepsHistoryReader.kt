/*
 * Reads daily step totals from the fitness history API and turns each into a StepData. readSteps
 * describes the estimated-steps stream and asks for its step deltas summed into one-day buckets
 * over the given millisecond range. It reads these through RxFit. When the result arrives, each
 * bucket's aggregate set is walked, and every data point is appended to one list that the returned
 * Observable emits as its item. The list is made anew on each call, so separate calls do not share
 * results.
 */
package app.fitness

import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResult
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import jp.quaneria.QuaneRiaApp
import app.preferences.PreferenceStore2
import org.joda.time.DateTime
import com.google.android.gms.fitness.Fitness
import com.patloew.rxfit.RxFit

class StepsHistoryReader(
    context: QuaneRiaApp,
    private val preferenceHelper: PreferenceStore2
) {
    private val fitnessClient = RxFit(
        context,
        arrayOf(Fitness.HISTORY_API),
        arrayOf(Scope(Scopes.FITNESS_ACTIVITY_READ))
    )

    /**
     * 期間内の一日ごとの歩数を取得する
     */
    fun readSteps(startDateTime:Long, endDateTime:Long):Observable<List<StepData>> {
        // Filled by showDataSet while the read result is handled, and emitted only after every
        // bucket has been walked.
        val stepDataList = mutableListOf<StepData>()

        val dataSource =
                    DataSource.Builder()
                        .setAppPackageName("com.google.android.gms")
                        .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                        .setType(DataSource.TYPE_DERIVED)
                        .setStreamName("estimated_steps")
                        .build()

        // Each bucket holds one day's summed steps within the range, so a three-day range gives up
        // to three buckets.
        fun DataReadRequest.Builder.readAggregatedData(): DataReadRequest.Builder =
            aggregate(dataSource, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startDateTime, endDateTime, TimeUnit.MILLISECONDS)

        fun showDataSet(dataSet: DataSet) {
            // A null point list ends this data set without adding anything.
            for (dp in dataSet.dataPoints ?: return) {
                val steps = dp.getValue(Field.FIELD_STEPS).asInt()
                val date = DateTime(dp.getStartTime(TimeUnit.MILLISECONDS))
                // Length of the bucket in minutes, from its start time to its end time.
                val minutes = (dp.getEndTime(TimeUnit.MINUTES) - dp.getStartTime(TimeUnit.MINUTES)).toInt()
                val stepData = StepData(
                    steps,
                    date,
                    preferenceHelper.fcmToken,
                    minutes,
                    date,
                    "",
                    ""
                )
                stepDataList.add(stepData)
            }
        }

        fun handleReadDataResult(dataReadResult: DataReadResult) {
            for (bucket in dataReadResult.buckets) {
                // Buckets with no aggregated step set are skipped and add no StepData.
                val dataSet = bucket.getDataSet(DataType.AGGREGATE_STEP_COUNT_DELTA) ?: continue
                showDataSet(dataSet)
            }
        }

            val readRequest =
                DataReadRequest.Builder()
                    .readAggregatedData()
                    .build()
            return fitnessClient.history().read(readRequest)
                .flatMapObservable { result ->
                    handleReadDataResult(result)
                    Observable.just(stepDataList)
                }
        }
}
