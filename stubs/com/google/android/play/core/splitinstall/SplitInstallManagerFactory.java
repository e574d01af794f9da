/* Stand-in for Play Core's SplitInstallManagerFactory (not served here): only the members this app calls. Off the store there are no split APKs to fetch, so the manager it makes installs nothing. */
package com.google.android.play.core.splitinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SplitInstallManagerFactory {
    public static SplitInstallManager create(Context context) {
        return new SplitInstallManager() {
            // Every language ships in the base resources, so a language session has nothing to
            // download: it is installed as soon as it starts.
            private final Handler mainThread = new Handler(Looper.getMainLooper());
            private final List<SplitInstallStateUpdatedListener> listeners = new CopyOnWriteArrayList<>();
            private final Map<Integer, SplitInstallSessionState> sessions = new HashMap<>();
            private int lastSessionId;

            @Override
            public synchronized Task<Integer> startInstall(SplitInstallRequest request) {
                if (request.getLanguages().isEmpty()) {
                    return SplitInstallTask.forException(new SplitInstallException(SplitInstallErrorCode.INVALID_REQUEST));
                }
                int sessionId = ++lastSessionId;
                SplitInstallSessionState installed = new SplitInstallSessionState(sessionId,
                        SplitInstallSessionStatus.INSTALLED, SplitInstallErrorCode.NO_ERROR, 0L, 0L, request.getLanguages());
                sessions.put(sessionId, installed);
                // Reported on the main thread behind the caller's success listeners, which learn the
                // session id first, as with the store's install service.
                mainThread.post(() -> mainThread.post(() -> {
                    for (SplitInstallStateUpdatedListener listener : listeners) {
                        listener.onStateUpdate(installed);
                    }
                }));
                return SplitInstallTask.forResult(sessionId);
            }

            @Override
            public synchronized Task<Void> cancelInstall(int sessionId) {
                SplitInstallSessionState state = sessions.get(sessionId);
                if (state == null) {
                    return SplitInstallTask.forException(new SplitInstallException(SplitInstallErrorCode.SESSION_NOT_FOUND));
                }
                // A session that has finished can no longer be cancelled.
                return SplitInstallTask.forException(new SplitInstallException(SplitInstallErrorCode.INVALID_REQUEST));
            }

            @Override
            public synchronized Task<List<SplitInstallSessionState>> getSessionStates() {
                List<SplitInstallSessionState> running = new ArrayList<>();
                for (SplitInstallSessionState state : sessions.values()) {
                    int status = state.status();
                    if (status != SplitInstallSessionStatus.INSTALLED && status != SplitInstallSessionStatus.FAILED
                            && status != SplitInstallSessionStatus.CANCELED) {
                        running.add(state);
                    }
                }
                return SplitInstallTask.forResult(running);
            }

            @Override
            public void registerListener(SplitInstallStateUpdatedListener listener) {
                listeners.add(listener);
            }

            @Override
            public void unregisterListener(SplitInstallStateUpdatedListener listener) {
                listeners.remove(listener);
            }
        };
    }
}
