/* Stand-in for Google Play Billing's SkuDetailsResponseListener (not served here): only the members this app calls. */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
