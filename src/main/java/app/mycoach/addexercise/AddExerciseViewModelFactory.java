/*
 * Dagger factory that builds an AddExerciseViewModel from an AddExerciseRepository and a
 * PreferenceStore on each get call. It then assigns the LocaleSwitcher to the view model's
 * localeManager field after construction.
 */
package app.mycoach.addexercise;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore;

import jp.quaneria.ui.mycoach.activity.addexercise.AddExerciseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddExerciseViewModelFactory implements Factory {
  public final Provider<AddExerciseRepository> viewModelProvider;

  public final Provider<PreferenceStore> errorHandlerProvider;

  public final Provider<LocaleSwitcher> schedulerProvider;

  public AddExerciseViewModelFactory(Provider<AddExerciseRepository> viewModelProvider,
      Provider<PreferenceStore> errorHandlerProvider, Provider<LocaleSwitcher> schedulerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    AddExerciseViewModel addExerciseViewModel = new AddExerciseViewModel(viewModelProvider.get(), errorHandlerProvider.get());
    // localeManager is set only after the constructor returns, so it is not yet available while
    // the constructor runs.
    addExerciseViewModel.localeManager = schedulerProvider.get();
    return addExerciseViewModel;
  }

}
