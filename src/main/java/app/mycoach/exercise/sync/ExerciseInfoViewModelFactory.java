/*
 * Dagger factory that builds an ExerciseSyncViewModel from a MyCoachRepository and a
 * PreferenceStore on each get call. It then assigns the LocaleSwitcher to the view model's
 * localeManager field after construction.
 */
package app.mycoach.exercise.sync;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore;

import jp.quaneria.data.network.mycoach.MyCoachRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseInfoViewModelFactory implements Factory {
  public final Provider<MyCoachRepository> repositoryProvider;

  public final Provider<PreferenceStore> errorHandlerProvider;

  public final Provider<LocaleSwitcher> schedulerProvider;

  public ExerciseInfoViewModelFactory(Provider<MyCoachRepository> repositoryProvider,
      Provider<PreferenceStore> errorHandlerProvider, Provider<LocaleSwitcher> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    ExerciseSyncViewModel exerciseSyncViewModel = new ExerciseSyncViewModel(repositoryProvider.get(), errorHandlerProvider.get());
    // localeManager is assigned after the constructor returns, so it is unset while the
    // constructor runs.
    exerciseSyncViewModel.localeManager = schedulerProvider.get();
    return exerciseSyncViewModel;
  }

}
