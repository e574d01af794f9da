/* Stand-in for Google Play Billing's ConsumeResponseListener (not served here): only the members this app calls. */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
