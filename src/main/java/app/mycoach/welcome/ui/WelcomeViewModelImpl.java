package app.mycoach.welcome.ui;

import com.google.android.gms.fitness.data.DataType;

import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import q0.g.a.b.i.b;

import u0.k.b.g;

/**
 * Holds the preference store and the fitness options, which are built once in the constructor.
 */
public final class WelcomeViewModelImpl extends BaseViewModel {

    public final b fitnessOptions;
    public final PreferenceStore2 preferenceHelper;

    public WelcomeViewModelImpl(PreferenceStore2 preferenceHelper) {
        g.d(preferenceHelper, "preferenceHelper");
        this.preferenceHelper = preferenceHelper;

        // Fitness data types the welcome screen asks access for.
        b.a builder = new b.a(null);
        builder.a(DataType.j, 0);
        builder.a(DataType.TYPE_STEP_COUNT_CUMULATIVE, 0);
        builder.a(DataType.F, 0);
        // fitnessOptions is final, so the requested data types stay fixed for this instance.
        fitnessOptions = new b(builder.a, null, null);
    }
}
