/*
 * Holds the Google Fit options the welcome screen uses, built once in the constructor from three
 * step-count data types. It also records the grant in preferences; setGoogleFitCompleted writes
 * the flag synchronously before returning its LiveData.
 */
package app.mycoach.welcome.ui;

import com.google.android.gms.fitness.data.DataType;

import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import com.google.android.gms.fitness.FitnessOptions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeViewModelImpl extends BaseViewModel {

    public final FitnessOptions fitnessOptions;
    public final PreferenceStore2 preferenceHelper;

    public WelcomeViewModelImpl(PreferenceStore2 preferenceHelper) {
        Intrinsics.checkParameterIsNotNull(preferenceHelper, "preferenceHelper");
        this.preferenceHelper = preferenceHelper;

        // Fitness data types the welcome screen asks access for.
        FitnessOptions.Builder builder = FitnessOptions.builder();
        builder.addDataType(DataType.TYPE_STEP_COUNT_DELTA, 0);
        builder.addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE, 0);
        builder.addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, 0);
        fitnessOptions = builder.build();
    }

    /** Records that Google Fit access was granted; emits once it is stored. */
    public final LiveData<Unit> setGoogleFitCompleted() {
        MutableLiveData<Unit> completed = new MutableLiveData<>();
        // This is the same location flag that MyCoachSetupFragment sets from its permission
        // result.
        preferenceHelper.setLocationEnabled(true);
        // The value is set before anyone observes, and LiveData delivers its latest value to an
        // observer when it becomes active, so a later observer still receives it.
        completed.setValue(Unit.INSTANCE);
        return completed;
    }
}
