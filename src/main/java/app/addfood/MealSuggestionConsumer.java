package app.addfood;

import a1.x;

import java.util.List;

import jp.quaneria.data.network.meal.Meal;
import jp.quaneria.data.network.meal.MealSuggestion;

import o0.r.t;

/**
 * Posts the suggested meals to the view model.
 */
public final class MealSuggestionConsumer<T> implements s0.c.y.d {
    public final AddFoodViewModel viewModel;

    public MealSuggestionConsumer(AddFoodViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        x it = (x) o;
        u0.k.b.g.a(it, "it");
        // When it.a() is false, meals is left as it was.
        if (it.a()) {
            MealSuggestion meal_suggestion = (MealSuggestion) it.b;
            t<List<Meal>> meals = this.viewModel.meals;
            // A null suggestion posts null meals rather than an empty list.
            meals.b(meal_suggestion != null ? meal_suggestion.getMeals() : null);
        }
    }
}
