package app.ui.activity.dashboard;

import app.fitness.StepsHistoryReader;
import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore;

import jp.quaneria.data.network.mycoach.MyCoachRepository;
import jp.quaneria.ui.mycoach.activity.ActivityDashboardViewModel;

import r0.b.b;

import t0.a.a;

/**
 * Builds a new ActivityDashboardViewModel on every get(). All four providers are read on each
 * call, so no view model instance is shared between calls.
 */
public final class ActivityDashboardViewModelFactory implements b {
  public final a<MyCoachRepository> repositoryProvider;

  public final a<StepsHistoryReader> activityRepositoryProvider;

  public final a<PreferenceStore> errorHandlerProvider;

  public final a<LocaleSwitcher> schedulerProvider;

  public ActivityDashboardViewModelFactory(a<MyCoachRepository> repositoryProvider,
      a<StepsHistoryReader> activityRepositoryProvider, a<PreferenceStore> errorHandlerProvider,
      a<LocaleSwitcher> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    ActivityDashboardViewModel activityDashboardViewModel = new ActivityDashboardViewModel(repositoryProvider.get(), activityRepositoryProvider.get(), errorHandlerProvider.get());
    // localeManager is assigned only after the constructor returns, so the constructor itself
    // cannot rely on this value.
    activityDashboardViewModel.localeManager = schedulerProvider.get();
    return activityDashboardViewModel;
  }
}
