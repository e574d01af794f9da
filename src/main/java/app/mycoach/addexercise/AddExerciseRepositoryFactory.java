/*
 * Dagger factory that builds a new AddExerciseRepository on every get call. It asks the API
 * provider first and then the scheduler provider, so it takes whatever instances those providers
 * return at that moment.
 */
package app.mycoach.addexercise;

import app.scheduler.SchedulerProvider;

import jp.quaneria.data.network.mycoach.MyCoachApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddExerciseRepositoryFactory implements Factory {
  public final Provider<MyCoachApi> myCoachApiProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public AddExerciseRepositoryFactory(Provider<MyCoachApi> myCoachApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.myCoachApiProvider = myCoachApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    // The repository's constructor throws if either provider returns null.
    AddExerciseRepository addExerciseRepository = new AddExerciseRepository(myCoachApiProvider.get(), schedulerProvider.get());
    return addExerciseRepository;
  }
}
