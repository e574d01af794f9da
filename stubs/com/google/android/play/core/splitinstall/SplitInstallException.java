/* Stand-in for Play Core's SplitInstallException (not served here): only the members this app calls. */
package com.google.android.play.core.splitinstall;

/** A failed split install call; the code is one of SplitInstallErrorCode. */
public class SplitInstallException extends RuntimeException {
    private final int errorCode;

    public SplitInstallException(int errorCode) {
        super("Split Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
