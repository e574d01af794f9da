/* Stand-in for Play Core's SplitInstallManager (not served here): only the members this app calls. */
package com.google.android.play.core.splitinstall;

import com.google.android.play.core.tasks.Task;

import java.util.List;

public interface SplitInstallManager {
    /** Starts a session for the request; the task holds the session id. */
    Task<Integer> startInstall(SplitInstallRequest request);

    Task<Void> cancelInstall(int sessionId);

    /** The states of the sessions still running. */
    Task<List<SplitInstallSessionState>> getSessionStates();

    void registerListener(SplitInstallStateUpdatedListener listener);

    void unregisterListener(SplitInstallStateUpdatedListener listener);
}
