/* Stand-in for the AWS Mobile SDK's UserState (AWSMobileClient, not served here); the constants keep the SDK's order, whose ordinals the app reads. */
package com.amazonaws.mobile.client;

public enum UserState {
    SIGNED_IN,
    GUEST,
    SIGNED_OUT_FEDERATED_TOKENS_INVALID,
    SIGNED_OUT_USER_POOLS_TOKENS_INVALID,
    SIGNED_OUT,
    UNKNOWN
}
