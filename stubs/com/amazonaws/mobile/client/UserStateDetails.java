/* Stand-in for the AWS Mobile SDK's UserStateDetails (AWSMobileClient, not served here): only the members this app calls. */
package com.amazonaws.mobile.client;

public class UserStateDetails {
    private final UserState userState;

    UserStateDetails(UserState userState) {
        this.userState = userState;
    }

    public UserState getUserState() {
        return userState;
    }
}
