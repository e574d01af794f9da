/* Stand-in for Play Core's SplitInstallSessionState (not served here): only the members this app calls. */
package com.google.android.play.core.splitinstall;

import java.util.List;
import java.util.Locale;

/** One install session as it stands: its id, status (SplitInstallSessionStatus), error code and bytes. */
public class SplitInstallSessionState {
    private final int sessionId;
    private final int status;
    private final int errorCode;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;
    private final List<Locale> languages;

    SplitInstallSessionState(int sessionId, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload,
                             List<Locale> languages) {
        this.sessionId = sessionId;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.languages = languages;
    }

    public int sessionId() {
        return sessionId;
    }

    public int status() {
        return status;
    }

    public int errorCode() {
        return errorCode;
    }

    public long bytesDownloaded() {
        return bytesDownloaded;
    }

    public long totalBytesToDownload() {
        return totalBytesToDownload;
    }

    /**
     * Gives the requested Locale objects; Play Core's languages() gives language tags as strings.
     */
    public List<Locale> languages() {
        return languages;
    }

    @Override
    public String toString() {
        return "SplitInstallSessionState{sessionId=" + sessionId + ", status=" + status + ", errorCode=" + errorCode
                + ", bytesDownloaded=" + bytesDownloaded + ", totalBytesToDownload=" + totalBytesToDownload
                + ", languages=" + languages + "}";
    }
}
