/*
 * View model that holds the billing repository and the preference store, plus a sign-in flag
 * captured once at construction.
 */
package app.billing;

import jp.quaneria.data.network.billing.BillingRepository;

import app.auth.AuthManager;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BillingViewModel extends BaseViewModel {
  public final BillingRepository billingRepository;
  public final PreferenceStore2 preferenceHelper;
  public final boolean isAuthorized;

  public BillingViewModel(
      AuthManager authManager,
      BillingRepository billingRepository,
      PreferenceStore2 preferenceHelper) {
    super();
    Intrinsics.checkParameterIsNotNull(authManager, "authManager");
    Intrinsics.checkParameterIsNotNull(billingRepository, "billingRepository");
    Intrinsics.checkParameterIsNotNull(preferenceHelper, "preferenceHelper");
    this.billingRepository = billingRepository;
    this.preferenceHelper = preferenceHelper;
    // Read only here, so isAuthorized keeps its value even if the user signs in or out after the
    // view model exists.
    this.isAuthorized = authManager.isSignedIn();
  }
}
