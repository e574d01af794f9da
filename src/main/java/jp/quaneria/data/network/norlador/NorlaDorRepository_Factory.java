/*
 * Creates NorlaDorRepository objects on demand. get resolves the three providers in order (own
 * API, then static content, then scheduler) and forwards the values to newInstance, which invokes
 * the constructor with them in that same order.
 */
package jp.quaneria.data.network.norlador;

import app.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.quaneria.data.network.staticcontent.StaticContentApi;

/**
 * Dagger factory for NorlaDorRepository, combining its own API with StaticContentApi and a scheduler
 * provider.
 */
public final class NorlaDorRepository_Factory implements Factory<NorlaDorRepository> {
  public final Provider<NorlaDorApi> norlaDorApiProvider;

  public final Provider<StaticContentApi> staticContentApiProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public NorlaDorRepository_Factory(
      Provider<NorlaDorApi> norlaDorApiProvider,
      Provider<StaticContentApi> staticContentApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.norlaDorApiProvider = norlaDorApiProvider;
    this.staticContentApiProvider = staticContentApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NorlaDorRepository get() {
    // Providers are resolved on every call and no result is stored, so each get returns a new
    // repository, even when the supplied providers reuse their own instances.
    return newInstance(norlaDorApiProvider.get(), staticContentApiProvider.get(), schedulerProvider.get());
  }

  public static NorlaDorRepository_Factory create(Provider<NorlaDorApi> norlaDorApiProvider,
      Provider<StaticContentApi> staticContentApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // create does no more than the constructor, while newInstance below skips providers entirely
    // for a caller that already holds all three dependencies.
    return new NorlaDorRepository_Factory(norlaDorApiProvider, staticContentApiProvider, schedulerProvider);
  }

  public static NorlaDorRepository newInstance(NorlaDorApi norlaDorApi,
      StaticContentApi staticContentApi, SchedulerProvider schedulerProvider) {
    return new NorlaDorRepository(norlaDorApi, staticContentApi, schedulerProvider);
  }
}
