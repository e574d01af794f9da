/*
 * Loads the user's personality analysis as soon as the view model is created. The constructor
 * reads the gender from PreferenceStore2 and requests the analysis for it from NorlaDorRepository.
 * PersonalityAnalysisConsumer then publishes the resulting list to personalityAnalysisData. No
 * method triggers a reload, so each instance makes at most one request, and none at all when the
 * gender is unknown.
 */
package app.norlador.personality;

import java.util.List;

import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;
import app.progress.ProgressTransformer;

import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.data.network.norlador.PersonalityAnalysis;
import jp.quaneria.data.network.user.UserAttributes;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalityAnalysisViewModel extends BaseViewModel {
    /**
     * Observed by the screen. It keeps no value if the gender is missing or the request fails, and
     * can hold null after a successful response that has no body.
     */
    public final MutableLiveData<List<PersonalityAnalysis.Data>> personalityAnalysisData;
    public final NorlaDorRepository norlaDorRepository;
    public final PreferenceStore2 preferenceHelper;

    public PersonalityAnalysisViewModel(NorlaDorRepository norlaDorRepository2, PreferenceStore2 preferenceStore2) {
        Intrinsics.checkParameterIsNotNull(norlaDorRepository2, "norlaDorRepository");
        Intrinsics.checkParameterIsNotNull(preferenceStore2, "preferenceHelper");
        this.norlaDorRepository = norlaDorRepository2;
        this.preferenceHelper = preferenceStore2;
        // Must exist before the subscription below, because the consumer writes into this LiveData
        // when the result arrives.
        this.personalityAnalysisData = new MutableLiveData<>();
        UserAttributes attributes = preferenceStore2.getUserAttributes();
        if (attributes != null) {
            UserAttributes.PersonalInformation personalInformation = attributes.getPersonalInformation();
            if (personalInformation != null) {
                String gender = personalInformation.getGender();
                // Attributes, personal information and gender must all be non-null; otherwise the
                // constructor finishes without making a request.
                if (gender != null) {
                    Disposable disposable = norlaDorRepository2.getPersonalityAnalysis(gender).compose(new ProgressTransformer(this)).subscribe(new PersonalityAnalysisConsumer(this), PersonalityAnalysisErrorConsumer.INSTANCE);
                    // Throws at once if subscribe ever returned null; the message string serves
                    // only as a label in that exception.
                    Intrinsics.checkExpressionValueIsNotNull((Object) disposable, "norlaDorRepository.getPerso\u2026.e(it)\n                })");
                    // Kept with the view model's other subscriptions in the inherited disposables.
                    this.disposables.add(disposable);
                }
            }
        }
    }
}
