package app.addfood;

import java.util.List;

import app.progress.BaseViewModel;
import app.meal.ui.MealPresenter;

import jp.quaneria.data.network.meal.Meal;

import o0.r.t;

/**
 * meals stays empty until MealSuggestionConsumer posts to it.
 */
public final class AddFoodViewModel extends BaseViewModel {
    public final MealPresenter mealRepository;
    public final t<List<Meal>> meals;

    public AddFoodViewModel(MealPresenter mealRepository) {
        super();
        u0.k.b.g.d(mealRepository, "mealRepository");
        this.mealRepository = mealRepository;
        this.meals = new t<>();
    }
}
