/*
 * Holds meal search results as LiveData. search queries the meal API on the presenter's io
 * scheduler and switches to its ui scheduler, then lets MealSuggestionConsumer write the meal list
 * into meals, while errors go to AddFoodErrorLogger.
 */
package app.addfood;

import java.util.List;

import app.progress.BaseViewModel;
import app.meal.ui.MealPresenter;

import jp.quaneria.data.network.meal.Meal;

import androidx.lifecycle.MutableLiveData;

public final class AddFoodViewModel extends BaseViewModel {
    public final MealPresenter mealRepository;
    public final MutableLiveData<List<Meal>> meals;

    public AddFoodViewModel(MealPresenter mealRepository) {
        super();
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(mealRepository, "mealRepository");
        this.mealRepository = mealRepository;
        this.meals = new MutableLiveData<>();
    }

    /** Looks the word up; the suggestions are posted to meals, errors logged. */
    public final void search(String word) {
        // Each call adds its own subscription, and nothing here cancels an earlier search.
        disposables.add(mealRepository.mealApi.search(word)
                .subscribeOn(mealRepository.schedulerProvider.io())
                .observeOn(mealRepository.schedulerProvider.ui())
                .subscribe(new MealSuggestionConsumer<>(this), AddFoodErrorLogger.INSTANCE));
    }
}
