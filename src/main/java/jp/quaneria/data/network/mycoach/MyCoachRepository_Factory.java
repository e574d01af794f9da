/*
 * Builds MyCoachRepository instances for Dagger from an API provider and a scheduler provider.
 * Each get call asks both providers for a value, in that order, and passes the values to
 * newInstance, which calls the constructor directly.
 */
package jp.quaneria.data.network.mycoach;

import app.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCoachRepository_Factory implements Factory<MyCoachRepository> {
  public final Provider<MyCoachApi> myCoachApiProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public MyCoachRepository_Factory(
      Provider<MyCoachApi> myCoachApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.myCoachApiProvider = myCoachApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MyCoachRepository get() {
    // The factory caches nothing, so each call returns a separate repository; whether the API and
    // scheduler are shared depends on the providers passed in.
    return newInstance(myCoachApiProvider.get(), schedulerProvider.get());
  }

  public static MyCoachRepository_Factory create(Provider<MyCoachApi> myCoachApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MyCoachRepository_Factory(myCoachApiProvider, schedulerProvider);
  }

  public static MyCoachRepository newInstance(MyCoachApi myCoachApi,
      SchedulerProvider schedulerProvider) {
    return new MyCoachRepository(myCoachApi, schedulerProvider);
  }
}
