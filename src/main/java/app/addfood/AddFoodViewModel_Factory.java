package app.addfood;

import app.progress.BaseViewModel;
import app.locale.LocaleSwitcher;
import app.meal.ui.MealPresenter;

/**
 * Every get() builds a new view model and pulls a fresh value from each provider.
 */
public final class AddFoodViewModel_Factory implements r0.b.b {
    public final t0.a.a<MealPresenter> mealRepositoryProvider;
    public final t0.a.a<LocaleSwitcher> settingsProvider;

    public AddFoodViewModel_Factory(t0.a.a<MealPresenter> mealRepositoryProvider, t0.a.a<LocaleSwitcher> settingsProvider) {
        this.mealRepositoryProvider = mealRepositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        AddFoodViewModel addFoodViewModel = new AddFoodViewModel(mealRepositoryProvider.get());
        ((BaseViewModel) addFoodViewModel).localeManager = settingsProvider.get();
        return addFoodViewModel;
    }
}
