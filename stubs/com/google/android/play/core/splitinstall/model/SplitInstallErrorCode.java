/* Stand-in for Play Core's SplitInstallErrorCode (not served here): only the members this app calls. */
package com.google.android.play.core.splitinstall.model;

public final class SplitInstallErrorCode {
    public static final int NO_ERROR = 0;
    public static final int ACTIVE_SESSIONS_LIMIT_EXCEEDED = -1;
    public static final int INVALID_REQUEST = -3;
    public static final int SESSION_NOT_FOUND = -4;

    private SplitInstallErrorCode() {
    }
}
