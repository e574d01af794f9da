package app.mycoach.addexercise;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore;

import jp.quaneria.ui.mycoach.activity.addexercise.AddExerciseViewModel;

import r0.b.b;

import t0.a.a;

/**
 * Creates a new AddExerciseViewModel on each get(). Nothing is cached between calls.
 */
public final class AddExerciseViewModelFactory implements b {
  public final a<AddExerciseRepository> viewModelProvider;

  public final a<PreferenceStore> errorHandlerProvider;

  public final a<LocaleSwitcher> schedulerProvider;

  public AddExerciseViewModelFactory(a<AddExerciseRepository> viewModelProvider,
      a<PreferenceStore> errorHandlerProvider, a<LocaleSwitcher> schedulerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    AddExerciseViewModel addExerciseViewModel = new AddExerciseViewModel(viewModelProvider.get(), errorHandlerProvider.get());
    // Set after construction, so localeManager does not hold this value while the constructor
    // runs.
    addExerciseViewModel.localeManager = schedulerProvider.get();
    return addExerciseViewModel;
  }

}
