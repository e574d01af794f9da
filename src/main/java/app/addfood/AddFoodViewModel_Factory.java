/*
 * Creates a new AddFoodViewModel on each get call. It passes the MealPresenter provider's value to
 * the constructor, then sets the inherited localeManager field from the LocaleSwitcher provider.
 */
package app.addfood;

import app.progress.BaseViewModel;
import app.locale.LocaleSwitcher;
import app.meal.ui.MealPresenter;

public final class AddFoodViewModel_Factory implements dagger.internal.Factory {
    public final javax.inject.Provider<MealPresenter> mealRepositoryProvider;
    public final javax.inject.Provider<LocaleSwitcher> settingsProvider;

    public AddFoodViewModel_Factory(javax.inject.Provider<MealPresenter> mealRepositoryProvider, javax.inject.Provider<LocaleSwitcher> settingsProvider) {
        this.mealRepositoryProvider = mealRepositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // The locale field is filled in only after the constructor returns, so the constructor
        // cannot rely on it.
        AddFoodViewModel addFoodViewModel = new AddFoodViewModel(mealRepositoryProvider.get());
        ((BaseViewModel) addFoodViewModel).localeManager = settingsProvider.get();
        return addFoodViewModel;
    }
}
