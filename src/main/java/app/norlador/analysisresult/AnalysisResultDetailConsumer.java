/*
 * Handles the success path of the per-category result request started by
 * SelfAnalysisResultDetailViewModel. Each emitted Retrofit Response is checked, and when it is
 * successful the data in its body is pushed into the view model's analysisResultDetail LiveData.
 * Errors raised by the stream go to AnalysisResultErrorConsumer instead.
 */
package app.norlador.analysisresult;

import retrofit2.Response;

import jp.quaneria.data.network.norlador.AnalysisResultDetail;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AnalysisResultDetailConsumer<T> implements Consumer {
    public final SelfAnalysisResultDetailViewModel viewModel;

    public AnalysisResultDetailConsumer(SelfAnalysisResultDetailViewModel selfAnalysisResultDetailViewModel, int categoryId) {
        this.viewModel = selfAnalysisResultDetailViewModel;
    }

    @Override
    public void accept(Object value) {
        AnalysisResultDetail.Data data;
        Response response = (Response) value;
        Intrinsics.checkExpressionValueIsNotNull(response, "it");
        // Non-2xx responses leave the LiveData untouched, so observers keep whatever value they
        // last received and nothing is logged.
        if (response.isSuccessful()) {
            MutableLiveData<AnalysisResultDetail.Data> liveData = this.viewModel.analysisResultDetail;
            AnalysisResultDetail analysisResultDetail = (AnalysisResultDetail) response.body();
            // A successful response without a body publishes null, so observers of
            // analysisResultDetail must cope with a null Data.
            if (analysisResultDetail != null) {
                data = analysisResultDetail.getData();
            } else {
                data = null;
            }
            // LiveData.setValue must run on the main thread, so the upstream chain has to deliver
            // results there.
            liveData.setValue(data);
        }
    }
}
