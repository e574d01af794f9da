package app.norlador.analysisresult;

import app.preferences.PreferenceStore;
import app.progress.BaseViewModel;

import jp.quaneria.data.network.norlador.AnalysisResultDetail;
import jp.quaneria.data.network.norlador.NorlaDorRepository;

import o0.r.MutableLiveData;

import u0.k.b.Intrinsics;

/**
 * analysisResultDetail starts with no value. This view model only creates the holder;
 * AnalysisResultDetailConsumer fills it.
 */
public final class SelfAnalysisResultDetailViewModel extends BaseViewModel {
    public final MutableLiveData<AnalysisResultDetail.Data> analysisResultDetail;
    public final NorlaDorRepository norlaDorRepository;
    public final PreferenceStore preferenceHelper;

    public SelfAnalysisResultDetailViewModel(NorlaDorRepository norlaDorRepository2, PreferenceStore preferenceStore) {
        Intrinsics.d(norlaDorRepository2, "norlaDorRepository");
        Intrinsics.d(preferenceStore, "preferenceHelper");
        this.norlaDorRepository = norlaDorRepository2;
        this.preferenceHelper = preferenceStore;
        this.analysisResultDetail = new MutableLiveData<>();
    }
}
