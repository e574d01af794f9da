/*
 * Dagger factory for the nutrition dashboard's view model. Each get() pulls a fresh repository and
 * preference store from their providers, constructs a NutritionViewModel with them, then assigns
 * the locale switcher before returning.
 */
package app.mycoach.nutrition;

import jp.quaneria.data.network.mycoach.MyCoachRepository;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore;
import app.progress.BaseViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NutritionDashboardViewModel_Factory implements Factory {
    /**
     * Go by the types, not the names: analytics supplies the PreferenceStore passed as the second
     * constructor argument, and preferences supplies the LocaleSwitcher.
     */
    public final Provider<PreferenceStore> analytics;
    public final Provider<LocaleSwitcher> preferences;
    public final Provider<MyCoachRepository> repository;

    public NutritionDashboardViewModel_Factory(Provider<MyCoachRepository> repositoryProvider, Provider<PreferenceStore> analyticsProvider, Provider<LocaleSwitcher> preferencesProvider) {
        this.repository = repositoryProvider;
        this.analytics = analyticsProvider;
        this.preferences = preferencesProvider;
    }

    @Override
    public Object get() {
        BaseViewModel newInstance = new NutritionViewModel(this.repository.get(), this.analytics.get());
        // localeManager is assigned only after construction, so the view model's constructor
        // cannot use it.
        newInstance.localeManager = this.preferences.get();
        return newInstance;
    }
}
