/*
 * Dagger factory that builds an ActivityDashboardViewModel on each get call. The
 * MyCoachRepository, StepsHistoryReader and PreferenceStore providers feed its constructor in that
 * order. The LocaleSwitcher provider is read afterwards and assigned to the localeManager field,
 * so each call takes fresh values from all four providers.
 */
package app.ui.activity.dashboard;

import app.fitness.StepsHistoryReader;
import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore;

import jp.quaneria.data.network.mycoach.MyCoachRepository;
import jp.quaneria.ui.mycoach.activity.ActivityDashboardViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityDashboardViewModelFactory implements Factory {
  public final Provider<MyCoachRepository> repositoryProvider;

  public final Provider<StepsHistoryReader> activityRepositoryProvider;

  public final Provider<PreferenceStore> errorHandlerProvider;

  public final Provider<LocaleSwitcher> schedulerProvider;

  public ActivityDashboardViewModelFactory(Provider<MyCoachRepository> repositoryProvider,
      Provider<StepsHistoryReader> activityRepositoryProvider, Provider<PreferenceStore> errorHandlerProvider,
      Provider<LocaleSwitcher> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    // Constructor argument order matters: repository, then steps history reader, then preference
    // store.
    ActivityDashboardViewModel activityDashboardViewModel = new ActivityDashboardViewModel(repositoryProvider.get(), activityRepositoryProvider.get(), errorHandlerProvider.get());
    // localeManager is assigned after construction, so it is unset while the constructor runs.
    activityDashboardViewModel.localeManager = schedulerProvider.get();
    return activityDashboardViewModel;
  }
}
