package app.mycoach.addexercise;

import app.scheduler.SchedulerProvider;

import jp.quaneria.data.network.mycoach.MyCoachApi;

import r0.b.b;

import t0.a.a;

public final class AddExerciseRepositoryFactory implements b {
  public final a<MyCoachApi> myCoachApiProvider;

  public final a<SchedulerProvider> schedulerProvider;

  public AddExerciseRepositoryFactory(a<MyCoachApi> myCoachApiProvider,
      a<SchedulerProvider> schedulerProvider) {
    this.myCoachApiProvider = myCoachApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Returns a new AddExerciseRepository on every call and reads both providers each time. Callers
   * that need one shared instance must keep it.
   */
  @Override
  public Object get() {
    AddExerciseRepository addExerciseRepository = new AddExerciseRepository(myCoachApiProvider.get(), schedulerProvider.get());
    return addExerciseRepository;
  }
}
