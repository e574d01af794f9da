package app.billing;

import android.app.Activity;

import jp.quaneria.data.network.billing.BillingApi;
import jp.quaneria.data.network.billing.BillingRepository;

import app.scheduler.SchedulerProvider;

import q0.g.d.w.h;

public final class BillingRepositoryFactory implements r0.b.b {

  public final t0.a.a<BillingApi> billingApiProvider;
  public final t0.a.a<SchedulerProvider> schedulerProviderProvider;
  public final t0.a.a<Activity> activityProvider;

  public BillingRepositoryFactory(
      t0.a.a<BillingApi> billingApiProvider,
      t0.a.a<SchedulerProvider> schedulerProviderProvider,
      t0.a.a<Activity> activityProvider) {
    this.billingApiProvider = billingApiProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    // The repository is tied to whichever activity the activity provider yields at this call.
    BillingRepository repository =
        BillingModule.provideBillingRepository(
            billingApiProvider.get(), schedulerProviderProvider.get(), activityProvider.get());
    // A null repository fails here with this message, matching the non-nullable provider contract.
    h.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
