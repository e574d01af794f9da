/* Stand-in for Firebase Instance ID's InstanceIdResult (not served here): only the members this app calls. */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
