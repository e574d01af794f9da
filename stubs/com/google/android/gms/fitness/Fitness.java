/* Stand-in for Google Fit's Fitness entry point (play-services-fitness is not served here, and Google
 * Play services are not on these machines): only the members this app calls. It holds the user's
 * step history that Google Fit would keep: empty until a test or the start host records steps with
 * addTestSteps; the history API (through RxFit's history().read) aggregates them per bucket. */
package com.google.android.gms.fitness;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.ArrayList;
import java.util.List;

public class Fitness {
    /** The history API: reading it needs Google Play services, which RxFit's stand-in does without. */
    public static final Api<Api.ApiOptions.NoOptions> HISTORY_API = new Api<>("Fitness.HISTORY_API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
                @Override
                public Api.Client buildClient(Context context, Looper looper, ClientSettings settings,
                        Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks callbacks,
                        GoogleApiClient.OnConnectionFailedListener listener) {
                    throw new UnsupportedOperationException("Google Play services are not available");
                }
            }, new Api.ClientKey<>());

    private static final List<long[]> stepDeltas = new ArrayList<>();

    /** Records steps walked at an instant (epoch milliseconds), as the user's phone would. */
    public static synchronized void addTestSteps(long atMillis, int steps) {
        stepDeltas.add(new long[]{atMillis, steps});
    }

    /** Forgets every recorded step. */
    public static synchronized void clearTestSteps() {
        stepDeltas.clear();
    }

    /** The steps recorded in [startMillis, endMillis), or -1 when none were. */
    public static synchronized long stepsBetween(long startMillis, long endMillis) {
        long total = -1;
        for (long[] delta : stepDeltas) {
            if (delta[0] >= startMillis && delta[0] < endMillis) {
                total = (total < 0 ? 0 : total) + delta[1];
            }
        }
        return total;
    }
}
