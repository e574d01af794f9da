package app.mycoach.exercise.sync;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore;

import jp.quaneria.data.network.mycoach.MyCoachRepository;

import r0.b.b;

import t0.a.a;

/**
 * Builds a new ExerciseSyncViewModel on each get(). Nothing is cached between calls.
 */
public final class ExerciseInfoViewModelFactory implements b {
  public final a<MyCoachRepository> repositoryProvider;

  public final a<PreferenceStore> errorHandlerProvider;

  public final a<LocaleSwitcher> schedulerProvider;

  public ExerciseInfoViewModelFactory(a<MyCoachRepository> repositoryProvider,
      a<PreferenceStore> errorHandlerProvider, a<LocaleSwitcher> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    ExerciseSyncViewModel exerciseSyncViewModel = new ExerciseSyncViewModel(repositoryProvider.get(), errorHandlerProvider.get());
    // localeManager is assigned after construction, so the constructor runs without it.
    exerciseSyncViewModel.localeManager = schedulerProvider.get();
    return exerciseSyncViewModel;
  }

}
