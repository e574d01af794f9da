/*
 * Builds SngwBffRepository instances for Dagger from a SngwbffApi provider and a SchedulerProvider
 * provider. get resolves both in that order and hands the values to newInstance, which calls the
 * constructor, while create only wraps the constructor.
 */
package jp.quaneria.data.network.sngwbff;

import app.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SngwBffRepository_Factory implements Factory<SngwBffRepository> {
  public final Provider<SngwbffApi> sngwBffApiProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public SngwBffRepository_Factory(
      Provider<SngwbffApi> sngwBffApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.sngwBffApiProvider = sngwBffApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SngwBffRepository get() {
    // Each call constructs a new repository; whether the API and scheduler objects are shared
    // depends on the providers passed in.
    return newInstance(sngwBffApiProvider.get(), schedulerProvider.get());
  }

  public static SngwBffRepository_Factory create(Provider<SngwbffApi> sngwBffApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SngwBffRepository_Factory(sngwBffApiProvider, schedulerProvider);
  }

  public static SngwBffRepository newInstance(SngwbffApi sngwBffApi,
      SchedulerProvider schedulerProvider) {
    return new SngwBffRepository(sngwBffApi, schedulerProvider);
  }
}
