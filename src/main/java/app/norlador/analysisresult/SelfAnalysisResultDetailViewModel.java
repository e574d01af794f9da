/*
 * Holds the result detail for one category and fetches it on request. The fetch method reads the
 * user's gender from the PreferenceStore and asks NorlaDorRepository for that category's result.
 * AnalysisResultDetailConsumer then writes the response into analysisResultDetail.
 * ProgressTransformer wraps the request with this view model's progress handling, and the
 * subscription joins the inherited disposables. Nothing is fetched at construction; the screen has
 * to call the method with a category id.
 */
package app.norlador.analysisresult;

import app.preferences.PreferenceStore;
import app.progress.BaseViewModel;
import app.progress.ProgressTransformer;
import jp.quaneria.data.network.user.UserAttributes;

import jp.quaneria.data.network.norlador.AnalysisResultDetail;
import jp.quaneria.data.network.norlador.NorlaDorRepository;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class SelfAnalysisResultDetailViewModel extends BaseViewModel {
    /**
     * Observed by the screen. It stays without a value until a successful response arrives, and
     * may become null when that response has no body.
     */
    public final MutableLiveData<AnalysisResultDetail.Data> analysisResultDetail;
    public final NorlaDorRepository norlaDorRepository;
    public final PreferenceStore preferenceHelper;

    public SelfAnalysisResultDetailViewModel(NorlaDorRepository norlaDorRepository2, PreferenceStore preferenceStore) {
        Intrinsics.checkParameterIsNotNull(norlaDorRepository2, "norlaDorRepository");
        Intrinsics.checkParameterIsNotNull(preferenceStore, "preferenceHelper");
        this.norlaDorRepository = norlaDorRepository2;
        this.preferenceHelper = preferenceStore;
        this.analysisResultDetail = new MutableLiveData<>();
    }

    /** Loads one category's result for the stored user's gender; with no gender nothing is asked. */
    public final void getPersonalityAnalysisResultDetail(int categoryId) {
        UserAttributes attributes = this.preferenceHelper.getUserAttributes();
        // A missing link anywhere in the chain (attributes, personal information or gender)
        // collapses to null, which the next check turns into a no-op.
        String gender = attributes != null && attributes.getPersonalInformation() != null ? attributes.getPersonalInformation().getGender() : null;
        if (gender != null) {
            // Each call issues a new request without cancelling earlier ones, and the Disposable
            // is kept with the view model's other subscriptions.
            this.disposables.add(this.norlaDorRepository.getPersonalityAnalysisResultDetail(categoryId, gender).compose(new ProgressTransformer(this)).subscribe(new AnalysisResultDetailConsumer(this, categoryId), AnalysisResultErrorConsumer.INSTANCE));
        }
    }
}
