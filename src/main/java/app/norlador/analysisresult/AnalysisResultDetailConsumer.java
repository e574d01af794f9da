package app.norlador.analysisresult;

import a1.x;

import jp.quaneria.data.network.norlador.AnalysisResultDetail;

import o0.r.MutableLiveData;

import s0.c.y.Consumer;

import u0.k.b.Intrinsics;

/**
 * Publishes the detail data from a loaded analysis result. The category id passed to the
 * constructor is not kept.
 */
public final class AnalysisResultDetailConsumer<T> implements Consumer {
    public final SelfAnalysisResultDetailViewModel viewModel;

    public AnalysisResultDetailConsumer(SelfAnalysisResultDetailViewModel selfAnalysisResultDetailViewModel, int categoryId) {
        this.viewModel = selfAnalysisResultDetailViewModel;
    }

    @Override
    public void accept(Object value) {
        AnalysisResultDetail.Data data;
        x response = (x) value;
        Intrinsics.a(response, "it");
        if (response.a()) {
            MutableLiveData<AnalysisResultDetail.Data> liveData = this.viewModel.analysisResultDetail;
            AnalysisResultDetail analysisResultDetail = (AnalysisResultDetail) response.b;
            // A null result is not an error here. null is still passed to liveData.b, so observers
            // must handle a null value.
            if (analysisResultDetail != null) {
                data = analysisResultDetail.getData();
            } else {
                data = null;
            }
            liveData.b(data);
        }
    }
}
