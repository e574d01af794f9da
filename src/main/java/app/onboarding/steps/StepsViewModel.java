/*
 * View model for the steps onboarding screen that keeps the preference store. At construction it
 * builds Google Fit options covering step count delta, cumulative step count and aggregated step
 * count delta. Every instance therefore carries the same fixed set of three data types, each added
 * with the same access argument.
 */
package app.onboarding.steps;

import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;

import app.progress.BaseViewModel;

import app.preferences.PreferenceStore2;

import kotlin.jvm.internal.Intrinsics;

public final class StepsViewModel extends BaseViewModel {
    public final FitnessOptions fitnessOptions;
    public final PreferenceStore2 preferenceHelper;

    public StepsViewModel(PreferenceStore2 preferenceStore2) {
        Intrinsics.checkParameterIsNotNull(preferenceStore2, "preferenceHelper");
        this.preferenceHelper = preferenceStore2;
        FitnessOptions.Builder builder = FitnessOptions.builder();
        builder.addDataType(DataType.TYPE_STEP_COUNT_DELTA, 0);
        builder.addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE, 0);
        builder.addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, 0);
        this.fitnessOptions = builder.build();
    }
}
