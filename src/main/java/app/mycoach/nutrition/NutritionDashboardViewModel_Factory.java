package app.mycoach.nutrition;

import jp.quaneria.data.network.mycoach.MyCoachRepository;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore;
import app.progress.BaseViewModel;

import r0.b.b;
import t0.a.a;

public final class NutritionDashboardViewModel_Factory implements b {
    public final a<PreferenceStore> analytics;
    public final a<LocaleSwitcher> preferences;
    public final a<MyCoachRepository> repository;

    public NutritionDashboardViewModel_Factory(a<MyCoachRepository> repositoryProvider, a<PreferenceStore> analyticsProvider, a<LocaleSwitcher> preferencesProvider) {
        this.repository = repositoryProvider;
        this.analytics = analyticsProvider;
        this.preferences = preferencesProvider;
    }

    @Override
    public Object get() {
        // Creates a new NutritionViewModel on every get(). The LocaleSwitcher is assigned only
        // after construction, so the constructor cannot use it.
        BaseViewModel newInstance = new NutritionViewModel(this.repository.get(), this.analytics.get());
        newInstance.preferences = this.preferences.get();
        return newInstance;
    }
}
