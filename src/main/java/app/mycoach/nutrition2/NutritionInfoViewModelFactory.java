/*
 * Dagger factory that builds a new NutritionViewModel on each get call. The repository from the
 * first provider is passed to the constructor, and the LocaleSwitcher from the second provider is
 * then assigned to the localeManager field after construction.
 */
package app.mycoach.nutrition2;

import jp.quaneria.data.network.mycoach.MyCoachRepository;

import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NutritionInfoViewModelFactory implements Factory {
    public final Provider<LocaleSwitcher> analyticsProvider;
    public final Provider<MyCoachRepository> repositoryProvider;

    public NutritionInfoViewModelFactory(Provider<MyCoachRepository> provider, Provider<LocaleSwitcher> provider2) {
        this.repositoryProvider = provider;
        this.analyticsProvider = provider2;
    }

    @Override
    public Object get() {
        Object obj = this.repositoryProvider.get();
        NutritionViewModel nutritionViewModel = new NutritionViewModel((MyCoachRepository) obj);
        nutritionViewModel.localeManager = (LocaleSwitcher) this.analyticsProvider.get();
        return nutritionViewModel;
    }
}
