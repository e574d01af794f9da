/* Stand-in for the AWS Mobile SDK's Callback (AWSMobileClient, not served here): only the members this app calls. */
package com.amazonaws.mobile.client;

public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}
