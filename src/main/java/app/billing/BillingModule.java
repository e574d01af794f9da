/*
 * Static provider methods that supply dependencies to the injection factories.
 * BillingRepositoryFactory calls provideBillingRepository with the API, scheduler provider and
 * activity that it pulls from its providers. Both methods reject null arguments through Kotlin's
 * parameter checks before they do anything else.
 */
package app.billing;

import android.app.Activity;

import jp.quaneria.data.network.billing.BillingApi;
import jp.quaneria.data.network.billing.BillingRepository;

import app.scheduler.SchedulerProvider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public abstract class BillingModule {

  /**
   * Passes the given client through unchanged and configures nothing on it.
   */
  public static final OkHttpClient provideOkHttpClient(OkHttpClient okHttpClient) {
    Intrinsics.checkParameterIsNotNull(okHttpClient, "okHttpClient");
    return okHttpClient;
  }

  public static final BillingRepository provideBillingRepository(
      BillingApi billingApi,
      SchedulerProvider schedulerProvider,
      Activity activity) {
    Intrinsics.checkParameterIsNotNull(billingApi, "billingApi");
    Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    BillingRepository instance = new BillingRepository(billingApi, schedulerProvider, activity);

    return instance;
  }
}
