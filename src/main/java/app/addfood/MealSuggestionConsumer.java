/*
 * Handles the meal search Response for AddFoodViewModel, copying the body's meal list into its
 * meals LiveData when the request succeeded.
 */
package app.addfood;

import retrofit2.Response;

import java.util.List;

import jp.quaneria.data.network.meal.Meal;
import jp.quaneria.data.network.meal.MealSuggestion;

import androidx.lifecycle.MutableLiveData;

public final class MealSuggestionConsumer<T> implements io.reactivex.functions.Consumer {
    public final AddFoodViewModel viewModel;

    public MealSuggestionConsumer(AddFoodViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Response it = (Response) o;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "it");
        // An unsuccessful response leaves meals unchanged; a successful one with a null body sets
        // meals to null.
        if (it.isSuccessful()) {
            MealSuggestion meal_suggestion = (MealSuggestion) it.body();
            MutableLiveData<List<Meal>> meals = this.viewModel.meals;
            meals.setValue(meal_suggestion != null ? meal_suggestion.getMeals() : null);
        }
    }
}
