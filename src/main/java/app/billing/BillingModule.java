package app.billing;

import android.app.Activity;

import jp.quaneria.data.network.billing.BillingApi;
import jp.quaneria.data.network.billing.BillingRepository;

import app.scheduler.SchedulerProvider;

import u0.k.b.g;

import x0.a0;

public abstract class BillingModule {

  /**
   * Returns the given client unchanged after a null check.
   */
  public static final a0 provideOkHttpClient(a0 okHttpClient) {
    g.d(okHttpClient, "okHttpClient");
    return okHttpClient;
  }

  /**
   * Null-checks each dependency, then builds a new repository on every call.
   */
  public static final BillingRepository provideBillingRepository(
      BillingApi billingApi,
      SchedulerProvider schedulerProvider,
      Activity activity) {
    g.d(billingApi, "billingApi");
    g.d(schedulerProvider, "schedulerProvider");
    g.d(activity, "activity");
    BillingRepository instance = new BillingRepository(billingApi, schedulerProvider, activity);

    return instance;
  }
}
