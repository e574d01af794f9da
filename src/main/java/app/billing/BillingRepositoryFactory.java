/*
 * Dagger factory that builds a BillingRepository on demand. Each get call pulls fresh values from
 * the three providers and hands them to BillingModule.provideBillingRepository, so nothing is
 * cached here and every call yields a newly constructed repository.
 */
package app.billing;

import android.app.Activity;

import jp.quaneria.data.network.billing.BillingApi;
import jp.quaneria.data.network.billing.BillingRepository;

import app.scheduler.SchedulerProvider;

import dagger.internal.Preconditions;

public final class BillingRepositoryFactory implements dagger.internal.Factory {

  public final javax.inject.Provider<BillingApi> billingApiProvider;
  public final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider;
  public final javax.inject.Provider<Activity> activityProvider;

  public BillingRepositoryFactory(
      javax.inject.Provider<BillingApi> billingApiProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProviderProvider,
      javax.inject.Provider<Activity> activityProvider) {
    this.billingApiProvider = billingApiProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    BillingRepository repository =
        BillingModule.provideBillingRepository(
            billingApiProvider.get(), schedulerProviderProvider.get(), activityProvider.get());
    // Enforces Dagger's rule that a provider not marked @Nullable never yields null, and throws
    // with this message if it does.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
